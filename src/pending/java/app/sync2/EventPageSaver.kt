package app.sync2

import com.torneto.service.api.response.FetchEventRes
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.event.fromResponse
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.FlowCollector

class EventPageSaver(private val response: FetchEventRes, private val store: CameraEventController) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // UpdatePolicy.ALL overwrites events already stored, so saving the same page again does
        // not fail on duplicates.
        response.events.map { EventEntity.fromResponse(it) }.let { events -> store.cache.getRealm().write {
            events.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        } }

        response.eventSettings.map { EventSettingEntity.fromResponse(it) }.let { store.registry.insertAll(it) }

        response.eventPublic.map { EventPublicEntity.fromResponse(it) }.let { store.helper.insertAll(it) }

        // Emitted only after all three tables are written, so collectors can choose the next page.
        collector.emit(response.isEndOfPage)
    }
}
