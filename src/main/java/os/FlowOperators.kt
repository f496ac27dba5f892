package os

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

/*
 * Machine-named flow classes of kotlinx.coroutines.flow: each one is the flow a builder or an
 * operator returns, built here by that builder or operator.
 */

/** The `flow { }` builder's flow (SafeFlow): runs [block] for each collector. */
class k_2<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)

/** The `callbackFlow { }` builder's flow (CallbackFlowBuilder). */
class c_2<T>(block: suspend ProducerScope<T>.() -> Unit) : Flow<T> by callbackFlow(block)

/** [upstream]`.catch(action)`: [action] runs on the collector when [upstream] fails. */
class b0_2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) :
    Flow<T> by upstream.catch(action)

/** [upstream]`.onCompletion(action)`: [action] gets the failure, or null when [upstream] completed. */
class u_2<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit) :
    Flow<T> by upstream.onCompletion(action)

/** [upstream]`.onEach(action)`: [action] runs on each value before it is passed on. */
class h0_2<T>(action: suspend (T) -> Unit, upstream: Flow<T>) : Flow<T> by flow.ActionFlow(upstream, action)

/** [upstream]`.onStart(action)`: [action] runs on the collector before [upstream] starts. */
class z_2<T>(action: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>) :
    Flow<T> by upstream.onStart(action)

/** [upstream]`.distinctUntilChanged()`. */
class m0_2<T>(upstream: Flow<T>) : Flow<T> by upstream.distinctUntilChanged()

/** [upstream]`.retryWhen(predicate)`: [predicate] gets the failure and the attempt number. */
class g0_2<T>(upstream: Flow<T>, predicate: suspend FlowCollector<T>.(Throwable, Long) -> Boolean) :
    Flow<T> by upstream.retryWhen(predicate)

/** [b0_2] for an action given as a Java `SuspendLambda` class taking the collector and the failure. */
@Suppress("UNCHECKED_CAST")
fun <T> b0_2(upstream: Flow<T>, action: Function3<Any?, Any?, Any?, Any?>): Flow<T> =
    b0_2(upstream, action as suspend FlowCollector<T>.(Throwable) -> Unit)

/** [b0_2] whose action is [logger]'s variant: it logs the failure (or emits its fallback). */
fun <T> b0_2(upstream: Flow<T>, logger: app.profile.SyncFailureLogger): Flow<T> =
    b0_2(upstream) { error -> with(logger) { createWithError(error) } }
