package mainpage

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart step of the session search's refresh trigger: emits one Unit, so that the combined
 * search state has a value from the trigger before any refresh.
 */
class SearchRefreshStartEmitter(completion: Continuation<*>?) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) = collector.emit(Unit)
}
