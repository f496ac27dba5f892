/*
 * Reads one event's entry from the controller's event data by its id.
 */
package app.sync2

import app.camera.CameraEventController

class EventFetch constructor(
    private val store: CameraEventController,
    private val eventId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = store.eventData.get(eventId)
}
