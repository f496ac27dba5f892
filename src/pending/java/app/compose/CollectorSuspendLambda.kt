/*
 * Producer block for produceState. It turns what TransitionFlagLambda(transition, 0) reads into a
 * snapshotFlow and hands each distinct value to MultiCaseCollector case 0, suspending until the
 * producer is cancelled.
 */
package app.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

class CollectorSuspendLambda(
    val transition: Transition<*>,
    val handlerState: State<*>,
) : suspend (ProduceStateScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        snapshotFlow(TransitionFlagLambda(transition, 0)).collect(
            MultiCaseCollector(scope, transition, handlerState, 0),
        )
    }
}
