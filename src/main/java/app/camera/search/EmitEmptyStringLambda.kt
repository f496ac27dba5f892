/*
 * Suspending lambda that emits one empty string into the collector it receives, and nothing else.
 */
package app.camera.search

import kotlinx.coroutines.flow.FlowCollector

class EmitEmptyStringLambda : suspend (FlowCollector<String?>) -> Unit {
    override suspend fun invoke(it: FlowCollector<String?>) {
        it.emit("")
    }
}
