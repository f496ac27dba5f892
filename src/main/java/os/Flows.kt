package os

/** Machine name of [kotlinx.coroutines.flow.FlowCollector]. */
typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** Machine name of [kotlinx.coroutines.flow.Flow]; its Kotlin callers use it without type arguments. */
typealias h_2 = kotlinx.coroutines.flow.Flow<*>
