/*
 * Runs a ThunkDispatcher block with kind 28 on an interruptible coroutine while holding the guard
 * lock, and returns its result cast to ResourceResult.
 */
package app.resource

import app.data.DataSource
import app.dispatch3.ThunkDispatcher
import app.locks.AsyncLock
import app.locks.AsyncLockImpl
import kotlinx.coroutines.runInterruptible

class ResourceScopedRunner(
    val owner: Modifier2,
    val left: DataSource,
    val guard: AsyncLock,
    val right: TranslationRequest,
) : ResourceTask {

    override suspend fun runWithResource(): ResourceResult? =
        with(guard as AsyncLockImpl) {
            lock()
            try {
                runInterruptible(block = ThunkDispatcher(this@ResourceScopedRunner, 28)) as ResourceResult?
            } finally {
                unlock()
            }
        }
}
