/*
 * Emits a single empty string into the collector it is invoked with.
 */
package preview

import kotlinx.coroutines.flow.FlowCollector

class EmitEmptyItem() : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(item: FlowCollector<String>) {
        item.emit("")
    }
}
