/*
 * Emits a single empty string into the given collector and then returns.
 */
package app.branding2

import kotlinx.coroutines.flow.FlowCollector

object ResetFlowEmitter {
    suspend fun collect(collector: FlowCollector<String>) {
        collector.emit("")
    }
}
