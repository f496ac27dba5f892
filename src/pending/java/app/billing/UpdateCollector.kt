/*
 * Runs a SyncPipelineLauncher as the body of a child coroutine scope, so this call returns only
 * after all coroutines it starts have finished.
 */
package app.billing

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun UpdateCollector(
    scope: ProducerScope<Any?>,
    eventSource: Flow<Any?>,
    customer: List<Any?>,
    revenueCat: Set<Any?>,
    i: Int,
    time: Long,
) {
    coroutineScope(
        SyncPipelineLauncher(
            eventSource = eventSource,
            customer = customer,
            revenueCat = revenueCat,
            i = i,
            scope = scope,
            time = time
        )
    )
}
