/*
 * Runs the block on the stored input, then passes the block's result to the action and returns
 * whatever the action returns.
 */
package pipeline

import app.io.SuspendAction
import flow.Flow
import kotlinx.coroutines.CoroutineScope

class ExecuteLambda(
    private val flow: Flow,
    private val block: SuspendAction,
    private val input: Context2,
    private val action: suspend (Any?) -> Any?,
) {
    /**
     * Set only by execute, so reading it before the first call throws.
     */
    lateinit var scope: CoroutineScope

    suspend fun execute(scope: CoroutineScope): Any? {
        this.scope = scope
        val result = block.process(input)
        return action(result)
    }
}
