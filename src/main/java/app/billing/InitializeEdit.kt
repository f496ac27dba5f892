package app.billing

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The edit of [PreferenceStore.initialize]: the stored preferences start afresh (every key of the
 * store is removed).
 */
class InitializeEdit(continuation: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
