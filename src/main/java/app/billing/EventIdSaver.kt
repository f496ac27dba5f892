package app.billing

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** The edit of [PreferenceStore.setEventId]: stores [eventId], the selected session, under EVENT_ID. */
class EventIdSaver(private val eventId: String, continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceStore.EVENT_ID as Preferences.Key<String>] = eventId
    }
}
