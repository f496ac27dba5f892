/*
 * Stores one Long sync time in the app's DataStore preferences and reads it back, through the
 * repository that the use case holds.
 */
package app.billing

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.mediator.SyncTimeStore
import kotlinx.coroutines.flow.first

/** The session list's last sync time, stored in the app's preferences under EVENT_UPDATED. */
class SyncUseCaseTimeStore(private val useCase: SyncUseCase) : SyncTimeStore {
    @Suppress("UNCHECKED_CAST")
    private val key = PreferenceStore.EVENT_UPDATED as Preferences.Key<Long>

    override suspend fun saveTime(time: Any) {
        useCase.repository.app.dataStore.edit { it[key] = (time as Number).toLong() }
    }

    /**
     * Takes only the first emitted value, and an unset key yields 0L.
     */
    override suspend fun loadTime(): Any = valueOf(useCase.repository.app.dataStore.data, key).first() ?: 0L
}
