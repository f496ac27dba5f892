/*
 * A suspending two-argument block that runs GestureLoops.forEachGesture on a pointer-input scope
 * and gives it a LaunchedEffectLambda whose press callback is a StateAction built from state and
 * 7. invoke binds a fresh copy to the scope and starts it, and invokeSuspend works as a two-step
 * label machine: at 0 it starts the loop, and at 1 it handles the resume after the loop suspended.
 */
package app.camera.ui

import app.actions.StateAction
import app.common.RuntimeUtils
import app.coroutines.Resumable
import app.coroutines.impl.SuspendBlock
import app.coroutines.intrinsics.CoroutineState
import app.gestureloop.GestureLoops
import app.input.PointerInputHandlerScope

class CollectSuspendLambda(
    val state: ScreenState,
    completion: Resumable?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Set only by create; read once on the label-0 path as the scope handed to the gesture loop.
     */
    var scope: Any? = null

    /**
     * Builds a new instance rather than reusing this one, so each run keeps its own label and
     * scope.
     */
    override fun create(value: Any?, completion: Resumable?): Resumable {
        val lambda = CollectSuspendLambda(state, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as PointerInputHandlerScope?, p2 as Resumable?) as CollectSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Label-1 resume: the loop has ended, so a failure result is rethrown, and otherwise
            // the block completes with Unit.
            RuntimeUtils.throwOnFailure(result)
        } else {
            RuntimeUtils.throwOnFailure(result)
            val runLog = this.scope as PointerInputHandlerScope?
            val collector = StateAction(state, 7)
            // Set before the call so that a resume after suspension enters the label-1 branch.
            this.label = 1
            val outcome = GestureLoops.forEachGesture(runLog, LaunchedEffectLambda(collector, null), this)
            // Any outcome other than the suspension marker is mapped to Unit, and only the marker
            // causes an early return.
            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
