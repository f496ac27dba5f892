package os

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEmpty

/**
 * [upstream]`.onEmpty(action)`: [action] runs on the collector when [upstream] completes without a
 * value; [action] is any suspend lambda object taking the collector (the Java steps' SuspendLambda).
 */
@Suppress("UNCHECKED_CAST")
class w_2<T>(action: Any, upstream: Flow<T>) : Flow<T> by upstream.onEmpty(action as suspend FlowCollector<T>.() -> Unit)
