package app.camera.connect

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Machine-named holder into which R8 merged static functions, among them kotlinx.coroutines.flow
 * builders and operators; each member hands on to the one it stands for.
 */
object q_2 {
    /** `callbackFlow(block)`. */
    @JvmStatic
    fun <T> g(block: suspend ProducerScope<T>.() -> Unit): os.c_2<T> = os.c_2(block)

    /** [upstream]`.flatMapLatest(step)`, for a step given as any suspend lambda object ([Flows.chain]). */
    @JvmStatic
    fun w(step: Any, upstream: Flow<*>): Flow<Any?> = Flows.chain(step, upstream)

    /** [flow]`.collect()`: collects and drops every value. */
    @JvmStatic
    suspend fun j(flow: Flow<*>) = Flows.collect(flow)
}
