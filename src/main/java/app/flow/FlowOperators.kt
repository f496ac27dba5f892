package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart

/*
 * kotlinx.coroutines.flow operators under the names the profile steps give them; each action is
 * any suspend lambda object of the operator's shape (the Java steps' SuspendLambda classes).
 */

/** [upstream]`.distinctUntilChanged()`. */
class FlowWrapper<T>(upstream: Flow<T>) : Flow<T> by upstream.distinctUntilChanged()

/** [upstream]`.onEmpty(action)`: [action] runs on the collector when [upstream] ends without a value. */
@Suppress("UNCHECKED_CAST")
class ThrowingFlow<T>(action: Any, upstream: Flow<T>) :
    Flow<T> by upstream.onEmpty(action as suspend FlowCollector<T>.() -> Unit)

/** [upstream]`.onStart(action)`: [action] runs on the collector before [upstream] starts. */
@Suppress("UNCHECKED_CAST")
class TrackingFlow<T>(action: Any, upstream: Flow<T>) :
    Flow<T> by upstream.onStart(action as suspend FlowCollector<T>.() -> Unit)

/** [upstream]`.onCompletion(action)`: [action] gets the failure, or null when [upstream] completed. */
@Suppress("UNCHECKED_CAST")
class CompletionFlow<T>(upstream: Flow<T>, action: Any) :
    Flow<T> by upstream.onCompletion(action as suspend FlowCollector<T>.(Throwable?) -> Unit)

/** [upstream]`.catch(action)`: [action] runs on the collector when [upstream] fails. */
@Suppress("UNCHECKED_CAST")
class ErrorHandlingFlow<T>(upstream: Flow<T>, action: Any) :
    Flow<T> by upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)
