/*
 * Stores one fetched page of events, settings and public entries, then reports the page's update
 * time and whether paging can stop. Each of the three kinds goes to its own realm in its own write
 * transaction, so a failure in a later write does not undo the earlier ones.
 */
package app.sync2

import app.camera.CameraEventController
import app.camera.connect.Flows
import com.torneto.service.api.response.FetchEventRes
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.event.fromEventResponse
import com.torneto.service.local.entity.event.fromPublicResponse
import com.torneto.service.local.entity.event.fromSettingResponse
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.Flow

class EventPageFetch(private val repo: CameraEventController, private val fallbackUpdatedAt: Long) : suspend (FetchEventRes) -> Flow<EventResult> {

    override suspend fun invoke(fetchResult: FetchEventRes): Flow<EventResult> {
        val categories = fetchResult.events.map { EventEntity.fromEventResponse(it) }
        // map runs every copy before any checks the results, so all events are stored even after
        // the first change is found.
        val hasChanged = repo.cache.realm.write {
            // Changed when an event of the page was not stored, or stored with another update time.
            categories.map { event ->
                // Read before the copy: the copy updates the stored object in place.
                val changed = query(EventEntity::class, "id == \$0", event.id).first().find()
                    ?.let { it.updatedAt != event.updatedAt } ?: true
                copyToRealm(event, UpdatePolicy.ALL)
                changed
            }.any { it }
        }

        val eventSettings = fetchResult.eventSettings.map { EventSettingEntity.fromSettingResponse(it) }
        repo.registry.realm.write { eventSettings.forEach { copyToRealm(it, UpdatePolicy.ALL) } }

        val eventPublic = fetchResult.eventPublic.map { EventPublicEntity.fromPublicResponse(it) }
        repo.helper.realm.write { eventPublic.forEach { copyToRealm(it, UpdatePolicy.ALL) } }


        // Uses the first event's updatedAt, or fallbackUpdatedAt for an empty page.
        val newUpdatedAt = fetchResult.events.firstOrNull()?.let { EventEntity.fromEventResponse(it) }?.updatedAt ?: fallbackUpdatedAt
        // Example: a changed page that is not the last gives false, so paging goes on; an
        // unchanged page or the last page gives true.
        val isDone = !(hasChanged && !fetchResult.isEndOfPage)
        return Flows.of(EventResult(newUpdatedAt, isDone))
    }

}
