/*
 * Forwards one event's default status flag to the controller's listener and returns whatever that
 * call returns.
 */
package app.sync2

import app.camera.CameraEventController

class DefaultEventStatusUpdate(private val repo: CameraEventController, val eventId: String, private val status: Boolean) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repo.listener.updateDefaultStatusEvent(eventId, status)
    }

}
