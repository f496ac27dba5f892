/*
 * Wraps a CounterSnapshot of the counter flow in a Compose snapshotFlow and collects it with a
 * ScopedCollector bound to the given scope.
 */
package app.sessiondetail

import androidx.compose.runtime.snapshotFlow
import app.counter.CounterFlow
import collectors.ScopedCollector
import kotlinx.coroutines.CoroutineScope

class ObserveFlowJob(

    private val flow: CounterFlow,

    private val scope: CoroutineScope

) {

    suspend fun run() {

        snapshotFlow(CounterSnapshot(flow, 0))
            .collect(ScopedCollector(4, scope, flow))

    }

}
