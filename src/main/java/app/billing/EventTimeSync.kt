/*
 * Persists one event's sync time in the given use case's repository, keyed by event id.
 */
package app.billing

import app.mediator.SyncTimeStore
import kotlinx.coroutines.flow.firstOrNull

class EventTimeSync(val useCase: GallerySyncUseCase, val eventId: String) : SyncTimeStore {

    override suspend fun saveTime(time: Any) {
        useCase.repository.saveEventTime((time as Number).toLong(), eventId)
    }

    /**
     * A missing stored time reads as 0L.
     */
    override suspend fun loadTime(): Any =
        useCase.repository.eventTime(eventId).firstOrNull() ?: 0L
}
