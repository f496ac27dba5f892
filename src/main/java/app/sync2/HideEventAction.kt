package app.sync2

import app.camera.CameraEventController

/**
 * Fetches the settings of one session ("fetchHideEvent"): GET event-settings/{id}.
 */
class HideEventAction(
    private val controller: CameraEventController,
    private val eventId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = controller.listener.getHideEvent(eventId)
}
