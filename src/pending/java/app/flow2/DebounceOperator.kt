/*
 * Debounces a flow: each upstream value waits out its own timeout and is emitted only if no newer
 * value arrives first. Upstream is collected into a produced channel, and a select loop races that
 * channel against the timeout of the single pending value.
 */
package app.flow2

import g0.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceOperator(
    private val upstream: Flow<Any?>,
    private val timeoutSelector: (Any?) -> Long
) {
    suspend fun CoroutineScope.invoke(child: FlowCollector<Any?>) {
        // null items travel through the channel as q_2.f
        val channel = produce { upstream.collect { send(it ?: q_2.f) } }
        // null: nothing waiting, q_2.h: upstream has finished
        var pending: Any? = null

        while (true) {
            if (pending === q_2.h) return
            var timeout = 0L
            if (pending != null) {
                timeout = timeoutSelector(if (pending === q_2.f) null else pending)
                require(timeout >= 0) { "Debounce timeout should not be negative" }

                // A zero timeout emits the value at once, before the select, so a newer value
                // cannot replace it.
                if (timeout == 0L) {
                    child.emit(if (pending === q_2.f) null else pending)
                    pending = null
                }
            }

            select<Unit> {
                if (pending != null) {
                    // The timeout clause is registered only while a value is pending; otherwise
                    // the select waits on the channel alone.
                    onTimeout(timeout) {
                        child.emit(if (pending === q_2.f) null else pending)
                        pending = null
                    }
                }
                channel.onReceiveCatching { result ->
                    if (result.isSuccess) {
                        // A new value replaces the pending one, which is dropped. For example, if
                        // a then b arrive within a's timeout, only b is emitted.
                        pending = result.getOrThrow()
                    } else {
                        // An upstream failure is rethrown. On a normal close, the last pending
                        // value is emitted before the loop ends.
                        result.exceptionOrNull()?.let { throw it }
                        if (pending != null) child.emit(if (pending === q_2.f) null else pending)
                        pending = q_2.h
                    }
                }
            }
        }
    }
}
