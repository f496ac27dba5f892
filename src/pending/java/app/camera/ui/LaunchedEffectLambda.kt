/*
 * A restricted suspending block, created per gesture inside a pointer-event await scope, that
 * passes the position of a press to onDown. invokeSuspend is a label machine: label 0 waits for
 * the down event, label 1 resumes with the down change, and label 2 resumes with the release
 * result. scope carries the await scope across the first suspension, and a resume with any other
 * label throws.
 */
package app.camera.ui

import app.common.RuntimeUtils
import app.coroutines.Resumable
import app.coroutines.impl.RestrictedSuspendBlock
import app.coroutines.intrinsics.CoroutineState
import app.flow.Paging
import app.gestures.DownGestures
import app.input.PointerChange
import app.input.PointerEventAwaitScope
import app.input.PointerPass
import app.taps.TapGestures

class LaunchedEffectLambda(
    val onDown: Function1<Any?, Any?>,
    completion: Resumable?,
) : RestrictedSuspendBlock(completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means resumed after awaitDown, and 2 means resumed after
     * awaitUpOrCancel.
     */
    var label = 0
    /**
     * Kept only while awaitDown may be suspended, and cleared before the second wait.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Resumable?): Resumable {
        val lambda = LaunchedEffectLambda(onDown, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as PointerEventAwaitScope?, p2 as Resumable?) as LaunchedEffectLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        // Waits for a press, reports its position, then waits for the release.
        run awaitTap@{
            val listener: PointerEventAwaitScope?
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    RuntimeUtils.throwOnFailure(outcome)
                    // Label-2 resume: outcome already holds the release result, so control jumps
                    // to the code after the block.
                    return@awaitTap
                }
                listener = this.scope as PointerEventAwaitScope?
                RuntimeUtils.throwOnFailure(outcome)
            } else {
                RuntimeUtils.throwOnFailure(outcome)
                listener = this.scope as PointerEventAwaitScope?
                this.scope = listener
                this.label = 1
                outcome = DownGestures.awaitDown(listener, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            val handle = outcome as PointerChange
            // The down change is consumed before onDown runs, and its position is wrapped in
            // Paging for the callback.
            handle.consume()
            val position = Paging(handle.position)
            onDown.invoke(position)
            // After this point only the local listener is needed for the release wait.
            this.scope = null
            this.label = 2
            outcome = TapGestures.awaitUpOrCancel(listener, PointerPass.Main, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // May be null, and only a non-null change is consumed.
        val release = outcome as PointerChange?
        if (release != null) {
            release.consume()
        }
        return Unit
    }
}
