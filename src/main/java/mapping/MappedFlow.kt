package mapping

import app.sessiondetail.DismissAction
import app.sessiondetail.SessionDetailEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [upstream] with each value mapped to a screen state by [kind], as the same variants of
 * app.state.CaseStep (the collector R8 merged these maps into) map it: 8, the create-session
 * screen's loading flag ([DismissAction] while loading, else [SessionDetailEvent]).
 */
class MappedFlow(upstream: Flow<*>, kind: Int) : Flow<Any> by upstream.map({ value ->
    when (kind) {
        8 -> if (value as Boolean) DismissAction.INSTANCE else SessionDetailEvent.INSTANCE
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
})
