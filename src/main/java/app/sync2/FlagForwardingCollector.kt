/*
 * Collector of Unit that answers every emission by emitting its fixed flag downstream; both kind
 * branches behave identically.
 */
package app.sync2

import kotlinx.coroutines.flow.FlowCollector

class FlagForwardingCollector(private val downstream: FlowCollector<Boolean>, private val flag: Boolean, private val kind: Int) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        when (kind) {
            0 -> {
                downstream.emit(flag)
            }

            else -> {
                downstream.emit(flag)
            }
        }
    }
}
