/*
 * Persists a Long start time under EventUpdatedSaver in the repository's preference store and
 * reads it back for the initial page load.
 */
package app.billing

import androidx.datastore.preferences.core.edit
import app.mediator.PagingLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class TimestampCollector(private val outer: SyncUseCase) : PagingLoader<Long> {
    override suspend fun loadInitial(): Long {
        // Returns zero when nothing has been stored yet.
        return outer.repository.store.get().data.map { it[EventUpdatedSaver] }.first() ?: 0L
    }
    override suspend fun load(timeStart: Long) {
        outer.repository.store.get().edit { it[EventUpdatedSaver] = timeStart }
    }
}
