package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.EventAPI
import com.torneto.service.local.entity.event.EventEntity

suspend fun EventOlderFetch(
    source: CameraEventController,
    event: EventEntity
): Any? {
    // The cast throws ClassCastException when eventApi is not an EventAPI.
    return (source.eventApi as EventAPI).fetchEventOlder(event.id)
}
