package d9

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/**
 * Machine-named holder into which R8 merged static functions, among them kotlinx.coroutines.flow
 * operators; each member hands on to the operator it stands for.
 */
object q_2 {
    /** [upstream]`.flatMapLatest(transform)`. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> w(transform: suspend (T) -> Flow<R>, upstream: Flow<T>): Flow<R> =
        upstream.flatMapLatest(transform)

    /**
     * [w] for a step given as any suspend lambda object taking one value, such as the repository
     * steps written as `SuspendLambda` classes ([app.camera.connect.Flows.chain]).
     */
    @JvmStatic
    fun w(step: Any, upstream: Flow<*>): Flow<Any?> = app.camera.connect.Flows.chain(step, upstream)

    /** `flowOf(value)`: a flow emitting [value] once. */
    @JvmStatic
    fun <T> y(value: T): os.k_2<T> = os.k_2 { emit(value) }

    /** `callbackFlow(block)`. */
    @JvmStatic
    fun <T> g(block: suspend ProducerScope<T>.() -> Unit): os.c_2<T> = os.c_2(block)

    /** [upstream]`.onEach(action)`. */
    @JvmStatic
    fun <T> N(action: suspend (T) -> Unit, upstream: Flow<T>): Flow<T> = upstream.onEach(action)

    /** [N] for an action given as a Java `SuspendLambda` class taking one value (the paywall's state steps). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmName("onEachStep")
    fun <T> N(action: Function2<Any?, Any?, Any?>, upstream: Flow<T>): Flow<T> = upstream.onEach(action as suspend (T) -> Unit)

    /** [flow]`.collect()`: collects and drops every value. */
    @JvmStatic
    suspend fun j(flow: Flow<*>) = flow.collect()

    /** [flow]`.collect(action)`: runs [action] on each value, in order, until [flow] ends. */
    @JvmStatic
    suspend fun <T> k(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect(action)

    /** [flow]`.firstOrNull()`. */
    @JvmStatic
    suspend fun <T> u(flow: Flow<T>): T? = flow.firstOrNull()

    /** [flow]`.first()`: the stored photos' lookup takes the query's current result. */
    @JvmStatic
    suspend fun <T> t(flow: Flow<T>): T = flow.first()

    /**
     * [upstream]`.transformLatest(transform)`: each value of [upstream] runs [transform] on the
     * collector, and a newer value cancels the run of the one before.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> W(upstream: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        upstream.transformLatest(transform)

    /** [flow]`.asStateFlow()`: the read-only view of a mutable state flow. */
    @JvmStatic
    fun <T> m(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
}
