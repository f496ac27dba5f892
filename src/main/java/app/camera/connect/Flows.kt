package app.camera.connect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn

/**
 * Flow steps of the repositories and view models: a one-value flow for a step's result, running a
 * built chain to its end, reading the first value, and starting a chain in a scope; and the
 * chaining of repository steps, each a suspend lambda that maps a value to the next step's flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
object Flows {
    /** A flow of the single [value]: the result of a sync or save step. */
    @JvmStatic
    fun <T> of(value: T): Flow<T> = kotlinx.coroutines.flow.flowOf(value)

    @JvmStatic
    fun <T> just(value: T): Flow<T> = of(value)

    @JvmStatic
    fun <T> flowOf(value: T): Flow<T> = of(value)

    @JvmStatic
    fun <T> complete(value: T): Flow<T> = of(value)

    @JvmStatic
    fun <T> defaultResult(value: T): Flow<T> = of(value)

    @JvmStatic
    fun <T> defaultValue(value: T): Flow<T> = of(value)

    @JvmStatic
    fun <T> orDefault(value: T): Flow<T> = of(value)

    /** Runs [flow] to its end; its operators (onEach, catch, onCompletion, ...) do the work. */
    suspend fun collect(flow: Flow<*>) = flow.collect()

    suspend fun collectAll(flow: Flow<*>) = flow.collect()

    suspend fun collectFlow(flow: Flow<*>) = flow.collect()

    suspend fun <T> collectInto(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** The first value of [flow]; fails if it ends empty. */
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /** The first value of [flow], or null if it ends empty. */
    suspend fun <T> firstOrNull(flow: Flow<T>): T? = flow.firstOrNull()

    /** Collects [flow] in a new coroutine of [scope]. */
    @JvmStatic
    fun launchCollect(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /**
     * [upstream]`.flatMapLatest(step)`: each value of [upstream] starts [step]'s flow, and a newer
     * value cancels the flow of the one before.
     */
    @JvmStatic
    fun <T, R> flatMapLatest(step: suspend (T) -> Flow<R>, upstream: Flow<T>): Flow<R> = upstream.flatMapLatest(step)

    /**
     * [flatMapLatest] for a step given as any suspend lambda object taking one value, such as the
     * sync steps written as `SuspendLambda` classes: `upstream.flatMapLatest(step)`.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chain(step: Any, upstream: Flow<*>): Flow<Any?> =
        (upstream as Flow<Any?>).flatMapLatest(step as suspend (Any?) -> Flow<Any?>)

    /** [chain] under the name the profile logo step uses. */
    @JvmStatic
    fun bindAsParam(step: Any, upstream: Flow<*>): Flow<Any?> = chain(step, upstream)

    /** [chain] under the name the user and branding sync steps use. */
    @JvmStatic
    fun flatMap(step: Any, upstream: Flow<*>): Flow<Any?> = chain(step, upstream)

    /** [chain] under the name the branding repository uses. */
    @JvmStatic
    fun buildFlow(step: Any, upstream: Flow<*>): Flow<Any?> = chain(step, upstream)

    /** [flatMapLatest] under the name the subscription repository uses. */
    @JvmStatic
    fun <T, R> switchMap(step: suspend (T) -> Flow<R>, upstream: Flow<T>): Flow<R> = flatMapLatest(step, upstream)

    /**
     * [upstream]`.onEach(step)`, for a step given as any suspend lambda object taking one value:
     * each value runs [step] and is then passed on.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createActionFlow(step: Any, upstream: Flow<*>): os.h0_2<Any?> =
        os.h0_2(step as suspend (Any?) -> Unit, upstream as Flow<Any?>)

    /**
     * [upstream]`.onEach(action)` for an action given as a suspend lambda object taking one value,
     * as the socket subscriptions' handlers are.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun transform(action: Any, upstream: Flow<*>): flow.ActionFlow<Any?> =
        flow.ActionFlow(upstream as Flow<Any?>, action as suspend (Any?) -> Unit)

    /** [upstream]`.distinctUntilChanged()`: a local query's flow without repeated equal values. */
    @JvmStatic
    fun <T> wrap(upstream: Flow<T>): Flow<T> = upstream.distinctUntilChanged()

    /** Emits every value of [flow] to [collector], as `collector.emitAll(flow)`. */
    suspend fun <T> emitAll(flow: Flow<T>, collector: FlowCollector<T>) = collector.emitAll(flow)
}

/** A flow of this single value, as a step's result: [Flows.of]. */
fun <T> T.asFlow(): Flow<T> = Flows.of(this)
