package app.sync2

import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * Puts the link of each stored photo in [imageIds] to session [eventId] in [state] (adding the
 * link when the photo has none yet), then emits the ids of the photos found. A link already
 * uploaded (2) stays so: the photo is not queued again.
 */
class ImageStatesBlock(
    private val repository: MediaRepository,
    private val imageIds: List<String>,
    private val eventId: String,
    private val state: Int,
) : suspend (FlowCollector<List<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<String>>) {
        val realm = repository.eventImageDao.getDao()
        val written = realm.write {
            query(ImageEntity::class, "id IN \$0", imageIds).find().map { image ->
                val link = image.eventImage.firstOrNull { it.eventID == eventId }
                if (link != null) {
                    if (link.state != 2) link.state = state
                } else {
                    image.eventImage.add(EventImageEntity().apply {
                        id = UUID.randomUUID().toString()
                        eventID = eventId
                        this.state = this@ImageStatesBlock.state
                        createdAt = System.currentTimeMillis()
                    })
                }
                image.id
            }
        }
        collector.emit(written)
    }
}
