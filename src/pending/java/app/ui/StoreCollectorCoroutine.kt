/*
 * Runs store.collect as a resumable step machine: stage 0 marks the step as started and calls
 * collect, passing itself as the continuation, and stage 1 handles the later resume.
 */
package app.ui

import app.scaffold.Flow
import app.util2.throwOnFailure
import concurrency.TaskScope
import continuation.Resumable
import suspending.SuspendBlock
import suspension.CoroutineState

class StoreCollectorCoroutine(
    private val store: Flow,
    completion: Resumable?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    var stage = 0

    override fun create(value: Any?, completion: Resumable?): Resumable {
        return StoreCollectorCoroutine(store, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call makes a fresh instance through create, so stage starts at 0 for every new
        // invocation.
        return (create(p1 as TaskScope, p2 as Resumable) as StoreCollectorCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val current = stage
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            // stage is set before collect so that a resume after suspension takes the stage-1
            // branch; any stage other than 0 or 1 throws IllegalStateException.
            stage = 1
            if (store.collect(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
