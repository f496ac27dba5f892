/*
 * Ties a recomposer to a lifecycle. Creation launches a RecomposeBlock, start opens the frame
 * clock latch and unpauses the recomposer, stop pauses it and destroy cancels it. The launched
 * block receives recomposeJob, the recomposer, the event source, this observer and the view.
 */
package app.compose2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import runtime.PausableFrameClock
import runtime.RecomposeController
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class LifecycleEventHandler(
    val scope: CoroutineScope,
    val frameClock: PausableFrameClock?,
    val recomposer: RecomposeController,
    val recomposeJob: Ref.ObjectRef<*>,
    val view: View,
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        var continuation: Continuation<Unit>? = null
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs the block on the current thread until its first suspension
                // instead of scheduling it.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = RecomposeBlock(recomposeJob, recomposer, source, this, view, null),
                )
            }
            Lifecycle.Event.ON_START -> {
                val frameClock = this.frameClock
                if (frameClock != null) {
                    val latch = frameClock.latch
                    // The inner synchronized on the same lock is reentrant. The latch opens only
                    // once, because later starts find open already true and skip this block.
                    // Waiters are resumed while the lock is held. The spare list becomes the new
                    // waiting list, so neither list is reallocated.
                    synchronized(latch.lock) {
                        val open = synchronized(latch.lock) { latch.open }
                        if (!open) {
                            // Swap the waiting list with the spare one and release every waiter.
                            val awaiters = latch.awaiters
                            latch.awaiters = latch.spare
                            latch.spare = awaiters
                            latch.open = true
                            val size = awaiters.size
                            for (i in 0 until size) {
                                (awaiters[i] as Continuation<Unit>).resume(Unit)
                            }
                            awaiters.clear()
                        }
                    }
                }
                val recomposer = this.recomposer
                synchronized(recomposer.stateLock) {
                    // Only a paused recomposer yields a continuation. It is resumed after the lock
                    // is released, so the resumed work does not run under stateLock.
                    if (recomposer.paused) {
                        recomposer.paused = false
                        continuation = recomposer.takeResumeContinuation()
                    }
                }
                continuation?.resume(Unit)
            }
            Lifecycle.Event.ON_STOP -> {
                val recomposer = this.recomposer
                synchronized(recomposer.stateLock) {
                    // Stopping only sets the flag; the next start clears it and takes the stored
                    // continuation.
                    recomposer.paused = true
                }
            }
            Lifecycle.Event.ON_DESTROY -> recomposer.cancel()
            else -> Unit
        }
    }
}
