/*
 * Converts each upstream value before passing it to the next collector, with kind choosing the
 * conversion and eventId the event it concerns. Kind 0 pairs eventId with BLANK or VALID depending
 * on whether an event arrived; 1 counts matching entities; 2 takes the first setting; 3 builds a
 * subscription entity; 4 maps images to models; any other kind unwraps a Result. The casts to T
 * are unchecked, so a T that does not fit the kind fails only where the value is later used.
 */
package app.navigation

import android.util.Log
import app.camera.connect.AppUtils
import app.model.EntityList
import app.model.EntityListResult
import app.model.ImageStatus
import com.torneto.service.api.response.EventSubscriptionResponse
import com.torneto.service.local.entity.EventSubscriptionEntity
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.FlowCollector
import app.event.EventUI
import java.util.NoSuchElementException

internal class EventFlowCollector<T>(
    private val kind: Int,
    private val eventId: String,
    private val next: FlowCollector<T>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as EventUI?
                val status = if (event == null) ImageStatus.BLANK else ImageStatus.VALID
                next.emit(Pair(eventId, status) as T)
            }
            1 -> {
                val list = value as EntityList
                var matched = 0
                // Counts entities, not images: an entity counts once if any of its eventImage
                // entries has this eventId and state 1, so three entities with two matching emit
                // 2L.
                for (entity in list) {
                    val hasFace = entity.eventImage.any {
                        it.eventID == eventId && it.state == 1
                    }
                    if (hasFace) {
                        matched++
                    }
                }
                next.emit(matched.toLong() as T)
            }
            2 -> {
                // An empty result throws NoSuchElementException, ending the flow with an error.
                val setting = (value as EntityListResult).items().firstOrNull()
                    ?: throw NoSuchElementException("No event setting found for eventId: $eventId")
                next.emit(setting as T)
            }
            3 -> {
                val r = value as EventSubscriptionResponse
                // Only limit and usage come from the response; the id is taken from eventId.
                val entity = EventSubscriptionEntity().also {
                    it.limit = r.limit
                    it.usage = r.usage
                    it.id = eventId
                }
                next.emit(entity as T)
            }
            4 -> {
                val list = value as List<ImageEntity>
                next.emit(
                    list.map { img ->
                        val eventImage = img.eventImage.firstOrNull { it.eventID == eventId }
                        AppUtils.toImageModel(img, eventImage)
                    } as T
                )
            }
            else -> {
                val result = value as Result<T>
                Log.d("ResultFlow", "$eventId $result")
                // A failed Result rethrows its exception, and a success holding null throws
                // IllegalStateException; neither reaches next.
                val data = result.getOrThrow()
                if (data == null)
                    throw IllegalStateException("Data null")
                next.emit(data)
            }
        }
    }
}
