package app.camera2

import app.data.EventFlowWrapper
import app.event.EventSettingErrorHandler
import app.event.EventSettingMapFlow
import com.torneto.quickfire.worker.CameraWorker
import com.torneto.service.local.entity.event.EventSettingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Points the worker at each new event id and emits that event's settings; a blank id emits a
 * single null so collectors still receive a value.
 */
internal class EventIdCollector(
    private val worker: CameraWorker
) {
    /**
     * A blank id is stored too, so currentEventId is no longer null after the first call, even
     * when no event is selected.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, eventId: String) {
        // Update cached current eventId in the worker
        worker.currentEventId = eventId

        // Produce an internal flow depending on whether a valid eventId exists.
        val innerFlow: Flow<Any?> = if (!eventId.isBlank()) {
            // If eventId exists -> observe the settings entity of that event
            val realm = worker.eventRepository.realmProvider.realm()
            // Only the first matching settings entity is observed.
            val settings = realm.query(EventSettingEntity::class, "id == '$eventId'").asFlow()
            EventFlowWrapper(EventSettingMapFlow(2, eventId, settings), 0)
                .catch(EventSettingErrorHandler(eventId, null, 7))
        } else {
            // If no eventId -> emit null once
            flowOf(null)
        }

        // Forward everything the inner flow emits
        collector.emitAll(innerFlow)
    }
}

internal class PendingCountTransform(
    private val worker: CameraWorker
) {
    /**
     * Emits the image count for the given event id; -1 is kept apart from 0 so "no event" differs
     * from an event with no images.
     */
    suspend operator fun invoke(collector: FlowCollector<Long>, eventId: String) {
        // A blank eventId has no images, signalled by -1
        val countFlow = if (eventId.isBlank()) {
            flowOf(-1L)
        } else {
            worker.mediaRepository.observeEventImages(eventId)
        }
        collector.emitAll(countFlow)
    }
}
