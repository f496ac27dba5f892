package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.EventAPI

suspend fun EventInitFetch(
    source: CameraEventController
): Any? {
    // Throws ClassCastException if eventApi is any type other than EventAPI.
    return (source.eventApi as EventAPI).fetchEventInit()
}
