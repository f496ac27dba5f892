/*
 * Stores one fetched event page locally, then reports whether it was the last page. Events,
 * settings and public entries each go to their own store in a separate write transaction, in that
 * order.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.api.response.FetchEventRes
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.event.fromResponse
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.FlowCollector

class EventPageSaver(private val response: FetchEventRes, private val store: CameraEventController) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        response.events.map { EventEntity.fromResponse(it) }.let { events -> store.cache.realm.write {
            // UpdatePolicy.ALL overwrites rows sharing a primary key, so refetched entries update
            // instead of failing.
            events.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        } }

        response.eventSettings.map { EventSettingEntity.fromResponse(it) }.let { settings -> store.registry.realm.write { settings.forEach { copyToRealm(it, UpdatePolicy.ALL) } } }

        response.eventPublic.map { EventPublicEntity.fromResponse(it) }.let { entries -> store.helper.realm.write { entries.forEach { copyToRealm(it, UpdatePolicy.ALL) } } }

        // Emitted only after all three writes return, so collectors never see the flag before the
        // data.
        collector.emit(response.isEndOfPage)
    }
}
