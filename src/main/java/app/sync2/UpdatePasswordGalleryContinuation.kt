/*
 * Sends a new password for an event's gallery through the controller's event API and returns the
 * call's result. An eventApi that is not an EventAPI throws ClassCastException.
 */
package app.sync2

import com.torneto.service.api.EventAPI
import app.camera.CameraEventController

class UpdatePasswordGalleryContinuation(private val controller: CameraEventController, private val eventId: String, private val password: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val eventApi = controller.eventApi as EventAPI
        return eventApi.updatePasswordGalleryEvent(eventId, password)
    }
}
