package app.sync2

import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored photos of [upstream] whose link to session [eventId] is still pending upload (state
 * 1); the photos of each list keep their order.
 */
class EventImageFlow(private val eventId: String, upstream: Flow<List<ImageEntity>>) :
    Flow<List<ImageEntity>> by upstream.map({ images ->
        images.filter { image -> image.eventImage.any { it.eventID == eventId && it.state == 1 } }
    })
