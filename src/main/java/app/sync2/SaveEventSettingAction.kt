package app.sync2

import com.torneto.service.api.response.EventSettingResponse
import com.torneto.service.local.entity.event.EventSettingEntity
import com.torneto.service.local.entity.event.fromResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the fetched session settings as the entity they are stored as.
 */
class SaveEventSettingAction(private val response: EventSettingResponse) : suspend (FlowCollector<EventSettingEntity>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<EventSettingEntity>) {
        collector.emit(EventSettingEntity.fromResponse(response))
    }
}
