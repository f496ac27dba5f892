package app.core2

import androidx.compose.foundation.relocation.a
import app.tasks.TaskScope

/**
 * Suspending block that hands [target] and a null argument to the relocation
 * helper [androidx.compose.foundation.relocation.a.b].
 */
class RelocationCoroutine(
    val target: ImageSyncController,
) : suspend (TaskScope) -> Unit {

    /**
     * The scope is unused, and null is always passed as the second argument.
     */
    override suspend fun invoke(scope: TaskScope) {
        a.b(target, null)
    }
}
