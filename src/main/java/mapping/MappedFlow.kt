package mapping

import app.state.CaseStep
import app.subscription2.PaywallConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value mapped by [kind] through app.state.CaseStep, the map step R8 merged
 * these maps into (e.g. 5, the signed-in user's auth state; 7, the forgot-password screen's loading
 * flag; 15, the change-password screen's). The main view model's kind 6 passes its membership
 * ([PaywallConfig]) on as it is: the same number is CaseStep's device state, of another version.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        @Suppress("UNCHECKED_CAST")
        val step = CaseStep(collector as FlowCollector<Any?>, kind)
        upstream.collect { value -> if (kind == 6 && value is PaywallConfig) collector.emit(value) else step.emit(value) }
    }
}
