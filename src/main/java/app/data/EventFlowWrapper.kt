package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A session's flow as the camera worker reads it; [kind] 0 passes its values on as they come. */
class EventFlowWrapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(kind == 0) { "EventFlowWrapper kind $kind" }
        upstream.collect { collector.emit(it) }
    }
}
