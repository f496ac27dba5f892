/*
 * Waits one second, ignores its argument, then returns loadAllData's result.
 */
package app.sync2

import kotlinx.coroutines.delay

class DelayedResultAction(
    private val apiHolder: UserRepositoryImpl,
) {
    suspend operator fun invoke(data: Any?) =
        delay(1000L)
            .let { apiHolder.loadAllData() }
}
