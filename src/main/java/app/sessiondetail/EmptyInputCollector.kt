/*
 * Emits exactly one empty string into the given collector, then returns.
 */
package app.sessiondetail

class EmptyInputCollector {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
        collector.emit("")
    }
}
