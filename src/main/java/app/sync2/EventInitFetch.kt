/*
 * Wraps the initial event fetch as a no-argument suspend call that returns the API result.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.EventAPI

class EventInitFetch(
    private val source: CameraEventController
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
    return (source.eventApi as EventAPI).fetchEventInit()
    }
}
