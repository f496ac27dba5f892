/*
 * Waits for label, if present, then runs StatusRefreshLoop under UnitScaleElement only while
 * owner.activeCount is positive.
 */
package app.core2

import app.util4.CoroutineScope
import app.jobs.LabelSource
import app.util4.withContext

class StatusRefreshJob(
    val label: LabelSource?,
    val owner: RefreshOwner)
{
    suspend fun run(scope: CoroutineScope) {
        label?.awaitCompletion()
        if (owner.activeCount <= 0) return
        withContext(UnitScaleElement.INSTANCE, StatusRefreshLoop(owner, null))
    }
}
