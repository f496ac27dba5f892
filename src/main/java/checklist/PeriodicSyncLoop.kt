package checklist

import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** startPeriodicSync: syncChecklist now and then every [SYNC_PERIOD_MS] while the scope lives. */
internal class PeriodicSyncLoop(
    private val model: ChecklistViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            syncChecklist(model)
            delay(SYNC_PERIOD_MS)
        }
    }
}

/** How often the checklist and the brandings are synced while the network is stable. */
internal const val SYNC_PERIOD_MS = 60_000L
