/*
 * Runs an action on a value built from the caller's scope, with the newest run superseding older
 * ones through a shared reference. A run swaps its session in, then cancels and waits for the
 * session it replaced. When it finishes, it clears the slot only if the slot still holds its own
 * session.
 */
package coroutines

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

internal class LatestValueRunner(
    private val current: AtomicReference<RunningSession?>,
    private val block: (CoroutineScope) -> Any?,
    private val action: suspend (Any?) -> Any?
) {
    // Cancels and waits for the previous session, if any, before running the new one.
    suspend fun run(scope: CoroutineScope): Any? {
        val session = RunningSession(scope.coroutineContext.job, block(scope))
        current.getAndSet(session)?.job?.cancelAndJoin()
        try {
            return action(session.value)
        } finally {
            // Compare-and-set leaves the slot alone if a newer session has already replaced this
            // one.
            current.compareAndSet(session, null)
        }
    }
}
