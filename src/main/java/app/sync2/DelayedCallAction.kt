/*
 * Waits one second, ignores the given string, then returns the repository's observeEvents flow.
 */
package app.sync2

import kotlinx.coroutines.delay

class DelayedCallAction(
    private val apiHolder: AppRepository,
) : suspend (String) -> kotlinx.coroutines.flow.Flow<Any?> {
    override suspend operator fun invoke(data: String) =
        delay(1000L)
            .let {
                apiHolder.observeEvents()
            }
}
