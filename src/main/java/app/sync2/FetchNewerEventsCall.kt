/*
 * Asks the camera event listener for events newer than the given event, keyed by its id.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.local.entity.event.EventEntity

internal class FetchNewerEventsCall(
    private val service: CameraEventController,
    private val event: EventEntity,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = service.listener.fetchEventNewer(event.id)
}
