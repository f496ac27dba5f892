/*
 * Wraps the fetch of events older than a given event as a no-argument suspend call.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.EventAPI
import com.torneto.service.local.entity.event.EventEntity

class EventOlderFetch(
    private val source: CameraEventController,
    private val event: EventEntity
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
    // Only the event's id is sent.
    return (source.eventApi as EventAPI).fetchEventOlder(event.id)
    }
}
