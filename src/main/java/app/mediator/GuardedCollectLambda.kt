/*
 * Collects the source with a mode-0 GuardedCollector whose shared flag starts true, so only the
 * first value is forwarded and later ones are dropped.
 */
package app.mediator

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuardedCollectLambda(private val source: Flow<Any?>) {
    suspend operator fun invoke(downstream: FlowCollector<Any?>) {
        val running = Ref.BooleanRef()
        running.element = true
        source.collect(GuardedCollector(running, downstream, 0))
    }
}
