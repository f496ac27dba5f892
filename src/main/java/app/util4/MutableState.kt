package app.util4

import app.coroutine.frame.FrameContext
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The job of a long-lived coroutine scope (CentrifugeManager): a SupervisorJob, so one failed
 * child does not cancel the others.
 */
class MutableState {
    private val job = SupervisorJob()

    /** The scope's context: the job with [dispatcher]. */
    fun withDispatcher(dispatcher: CoroutineContext): FrameContext = FrameContext(job + dispatcher)
}
