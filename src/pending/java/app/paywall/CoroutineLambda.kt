/*
 * Suspend function object that calls ListState.scrollTo with its captured state and categoryId
 * when launched.
 */
package app.paywall

import app.counter.ListState
import kotlinx.coroutines.CoroutineScope

class CoroutineLambda(
    private val repository: ListState,
    private val categoryId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(state : CoroutineScope) {
        ListState.scrollTo(repository, categoryId)
    }
}
