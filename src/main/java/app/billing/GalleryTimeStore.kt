package app.billing

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The time each session's gallery was last synced to, kept in the app's preferences beside the
// session list's (EVENT_UPDATED): one GALLERY_UPDATED entry per session, as EventTimeSync reads
// and writes them.

private fun galleryUpdatedKey(eventId: String) = longPreferencesKey(PreferenceStore.GALLERY_UPDATED.name + "_" + eventId)

/** Keeps [time] as the time session [eventId]'s gallery was last synced to. */
suspend fun PreferenceStore.saveEventTime(time: Long, eventId: String) {
    app.dataStore.edit { it[galleryUpdatedKey(eventId)] = time }
}

/** The time session [eventId]'s gallery was last synced to, null before its first sync. */
fun PreferenceStore.eventTime(eventId: String): Flow<Long?> = app.dataStore.data.map { it[galleryUpdatedKey(eventId)] }
