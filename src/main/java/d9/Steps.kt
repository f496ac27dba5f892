package d9

import kotlinx.coroutines.flow.Flow

/** [q_2.w] under the package-level name its Kotlin callers use: [step] chained onto [upstream]. */
fun w(step: Any, upstream: Flow<*>): Flow<Any?> = q_2.w(step, upstream)

/** [q_2.j] under the package-level name its Kotlin callers use: runs [flow] to its end. */
suspend fun j(flow: Flow<*>) = q_2.j(flow)
