package app.preview

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty string to the collector.
 */
class EmptyStringFlowCollector(private val flow: FlowCollector<String>) {
    suspend fun emitEmpty() {
        // Suspends until the downstream collector has processed the empty string.
        flow.emit("")
    }
}
