/*
 * Turns an upstream value into event output: depending on kind, it casts the value to one event or
 * to an event list, passes it to the controller's combineEventLists and emits all of that flow's
 * values into the given collector.
 */
package app.sync2

import app.camera.CameraEventController
import app.camera.connect.Flows
import com.torneto.service.local.entity.event.EventEntity
import kotlinx.coroutines.flow.FlowCollector

class EventFlowCollector(private val kind: Int, private val repo: CameraEventController) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    // kind 0 collects a single (nullable) event, any other kind collects an event list
    override suspend fun invoke(scope: FlowCollector<Any?>, it: Any?) {
        when(kind) {
            0 -> {
                val event = it as EventEntity?
                val result = if (event != null) repo.combineEventLists(listOf(event)) else Flows.of(null)

                Flows.emitAll(result, scope)
            }
            1 -> {
                val result = repo.combineEventLists(it as List<EventEntity>)
                Flows.emitAll(result, scope)
            }
            else -> {
                val result = repo.combineEventLists(it as List<EventEntity>)
                Flows.emitAll(result, scope)

            }
        }
    }
}
