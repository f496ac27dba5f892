/*
 * Wraps a parameterless suspend block as a scope-taking call, ignoring the scope passed in.
 */
package app.stream

import kotlinx.coroutines.CoroutineScope

class BlockRunner(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke()
    }
}
