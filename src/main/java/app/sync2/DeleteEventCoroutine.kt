/*
 * Suspend lambda that deletes one event by id through the controller's listener, which must be an
 * EventAPI or the cast throws.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.EventAPI

class DeleteEventCoroutine(private val controller: CameraEventController, private val eventId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return (controller.listener as EventAPI).deleteEvent(eventId)
    }
}
