/*
 * Stores an event id, title and note, then passes them to the controller listener's updateEvent
 * when invoked.
 */
package app.sync2

import app.camera.CameraEventController

class UpdateEventAction(
    private val apiHolder: CameraEventController,
    private val eventId: String,
    private val title: String,
    private val note: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = apiHolder.listener.updateEvent(eventId, title, note)
}
