/*
 * Emits a single empty string to the given flow collector.
 */
package app.sessiondetail

import kotlinx.coroutines.flow.FlowCollector

class EmitEmptyString {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit("")
    }
}
