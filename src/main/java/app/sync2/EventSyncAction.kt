/*
 * Writes a fetched session into three Realm stores of the controller (cache, registry, helper),
 * each in its own write transaction, so a failing later write leaves the earlier ones committed.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.response.EventRes
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.event.fromResponse
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores one fetched session, its settings and its public record (when it has one), then emits
 * true.
 */
class EventSyncAction(
    private val response: EventRes,
    private val controller: CameraEventController,
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val event = EventEntity.fromResponse(response.event)
        // UpdatePolicy.ALL overwrites a session already stored under the same primary key instead
        // of failing.
        controller.cache.realm.write { copyToRealm(event, UpdatePolicy.ALL) }
        val setting = EventSettingEntity.fromResponse(response.eventSetting)
        controller.registry.realm.write { copyToRealm(setting, UpdatePolicy.ALL) }
        // Without a public record in the response, no third write runs.
        response.eventPublic?.let { EventPublicEntity.fromResponse(it) }?.let { entry ->
            controller.helper.realm.write { copyToRealm(entry, UpdatePolicy.ALL) }
        }
        collector.emit(true)
    }
}
