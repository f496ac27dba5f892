package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.EventAPI

class UpdateEventAction(
    private val apiHolder: CameraEventController,
    private val eventId: String,
    private val title: String,
    private val note: String,
) : suspend () -> Any? {
    /**
     * The cast fails at call time unless the listener is an EventAPI.
     */
    override suspend fun invoke(): Any? = (apiHolder.listener as EventAPI).updateEvent(eventId, title, note)
}
