/*
 * Stores one fetched event page by replacing the local events, event settings and public entries
 * with the response's lists, then emits whether this was the last page. Each Realm store is
 * reached by casting one controller field, and each table gets its own write transaction in a
 * fixed order. A failure in a later write therefore leaves the earlier tables already replaced.
 */
package app.sync2

import app.camera.CameraEventController
import app.event.store.EventEntityStore
import app.event.store.EventPublicStore
import app.event.store.EventSettingStore
import com.torneto.service.api.response.FetchEventRes
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.event.fromResponse
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.FlowCollector

class EventPageSaveCoroutine(private val response: FetchEventRes, private val controller: CameraEventController) :
    suspend (FlowCollector<Boolean?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean?>) {
        val eventStore = controller.cache as EventEntityStore
        val events = response.events.map { EventEntity.fromResponse(it) }
        // The first-row query only decides whether a delete is needed; on an empty table the write
        // just inserts. Deleting every row first removes local events whose ids are absent from
        // the response.
        val existingEvent = eventStore.realm.query(EventEntity::class).find().firstOrNull()
        eventStore.realm.write {
            if (existingEvent != null) delete(EventEntity::class)
            events.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }

        val settingStore = controller.registry as EventSettingStore
        val settings = response.eventSettings.map { EventSettingEntity.fromResponse(it) }
        val existingSetting = settingStore.realm.query(EventSettingEntity::class).find().firstOrNull()
        settingStore.realm.write {
            if (existingSetting != null) delete(EventSettingEntity::class)
            settings.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }

        val publicStore = controller.helper as EventPublicStore
        val publicEntries = response.eventPublic.map { EventPublicEntity.fromResponse(it) }
        val existingPublic = publicStore.realm.query(EventPublicEntity::class).find().firstOrNull()
        publicStore.realm.write {
            if (existingPublic != null) delete(EventPublicEntity::class)
            publicEntries.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }

        // Emitted only after all three writes have finished.
        collector.emit(response.isEndOfPage)
    }
}
