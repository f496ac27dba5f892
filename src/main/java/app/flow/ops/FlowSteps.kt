package app.flow.ops

import app.profile.SyncFailureLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/*
 * The flow steps of the branding view models' jobs, each taking its handler as any suspend lambda
 * object (a Kotlin class of a suspend function type or a `SuspendLambda` class): the start step,
 * the completion step and the failure step of one job's flow.
 */

/** [upstream]`.onStart(action)`: [action] runs on the collector before [upstream] starts. */
@Suppress("UNCHECKED_CAST")
class SequenceFlow<T>(action: Any, upstream: Flow<T>) :
    Flow<T> by upstream.onStart(action as suspend FlowCollector<T>.() -> Unit)

/** [upstream]`.onCompletion(handler)`: [handler] gets the failure, or null when [upstream] completed. */
@Suppress("UNCHECKED_CAST")
class CatchFlow<T>(upstream: Flow<T>, handler: Any) :
    Flow<T> by upstream.onCompletion(handler as suspend FlowCollector<T>.(Throwable?) -> Unit)

/**
 * [upstream]`.catch(handler)`: [handler] runs on the collector when [upstream] fails; a
 * [SyncFailureLogger] handles it with [SyncFailureLogger.createWithError].
 */
@Suppress("UNCHECKED_CAST")
class CollectFlow<T>(upstream: Flow<T>, handler: Any) : Flow<T> by upstream.catch(
    if (handler is SyncFailureLogger) {
        { error -> with(handler) { createWithError(error) } }
    } else {
        handler as suspend FlowCollector<T>.(Throwable) -> Unit
    }
)

/** The local store's stream, passed on only when it changes (`distinctUntilChanged`). */
typealias FlowWrapper<T> = os.m0_2<T>
