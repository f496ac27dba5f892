package app.sync2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take

class DelayedCallAction(
    private val apiHolder: AppRepository,
) : suspend (String) -> kotlinx.coroutines.flow.Flow<Any?> {
    /**
     * The data argument is ignored; observing starts only after one second.
     * The list's sync follows the stored user, so only its first result is taken: the create's
     * chain then ends, and the screen is told the profile is created.
     */
    override suspend operator fun invoke(data: String) =
        delay(1000L)
            .let {
                apiHolder.observeEvents().take(1)
            }
}
