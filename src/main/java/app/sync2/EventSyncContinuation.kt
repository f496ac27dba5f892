/*
 * Stores one fetched page of event data, then reports whether that page was the last. Events,
 * event settings and public event data are each converted to entities. They are written in three
 * separate realm writes, through controller.cache, controller.registry and controller.helper in
 * that order. UpdatePolicy.ALL makes objects with matching keys overwrite the stored ones. The
 * page's isEndOfPage value is emitted only after all three writes have run.
 */
package app.sync2

import app.camera.CameraEventController
import io.realm.kotlin.UpdatePolicy
import com.torneto.service.api.response.FetchEventRes
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.event.fromEventPublicResponse
import com.torneto.service.local.entity.event.fromEventResponse
import com.torneto.service.local.entity.event.fromEventSettingResponse
import kotlinx.coroutines.flow.FlowCollector

class EventSyncContinuation(private val res: FetchEventRes, private val controller: CameraEventController) : suspend (FlowCollector<Boolean?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Boolean?>) {
        val events = res.events
        val eventList = events.map {
            EventEntity.fromEventResponse(it)
        }
        // Each write call is its own transaction, so if a later write throws, the earlier writes
        // stay committed and nothing is emitted.
        controller.cache.realm.write { eventList.forEach { copyToRealm(it, UpdatePolicy.ALL) } }

        val eventSettings = res.eventSettings
        val eventSettingList = eventSettings.map {
            EventSettingEntity.fromEventSettingResponse(it)
        }
        controller.registry.realm.write { eventSettingList.forEach { copyToRealm(it, UpdatePolicy.ALL) } }

        val eventPublic = res.eventPublic
        val eventPublicList = eventPublic.map {
            EventPublicEntity.fromEventPublicResponse(it)
        }
        controller.helper.realm.write { eventPublicList.forEach { copyToRealm(it, UpdatePolicy.ALL) } }

        val isEndOfPage = res.isEndOfPage
        // Because this emit comes last, a collector receives the flag only after all three entity
        // lists have been written.
        flowCollector.emit(isEndOfPage)
    }
}
