/*
 * Suspending helper that emits exactly one empty-string value into the given collector.
 */
package app.sessiondetail

import kotlinx.coroutines.flow.FlowCollector

suspend fun StatusCollector(flowValue: FlowCollector<Any?>) {
    flowValue.emit("")
}
