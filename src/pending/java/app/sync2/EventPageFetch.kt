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
import kotlinx.coroutines.flow.Flow

class EventPageFetch(private val repo: CameraEventController, private val fallbackUpdatedAt: Long) {

    suspend operator fun invoke(fetchResult: FetchEventRes): Flow<EventResult> {
        val categories = fetchResult.events.map { EventEntity.fromEventResponse(it) }
        // Only this upsert's change flag decides whether paging continues.
        val hasChanged = repo.cache.upsert(categories)

        val eventSettings = fetchResult.eventSettings.map { EventSettingEntity.fromSettingResponse(it) }
        repo.registry.upsert(eventSettings)

        val eventPublic = fetchResult.eventPublic.map { EventPublicEntity.fromPublicResponse(it) }
        repo.helper.upsert(eventPublic)


        // The next cursor comes from the first event of the page; an empty page keeps
        // fallbackUpdatedAt.
        val newUpdatedAt = fetchResult.events.firstOrNull()?.let { EventEntity.fromEventResponse(it) }?.updatedAt ?: fallbackUpdatedAt
        // Paging continues only when the cache changed and more pages remain; changed with
        // isEndOfPage false gives isDone false.
        val isDone = !(hasChanged && !fetchResult.isEndOfPage)
        return Flows.of(EventResult(newUpdatedAt, isDone))
    }

}
