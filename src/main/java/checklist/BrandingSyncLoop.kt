package checklist

import app.viewmodel.coroutines.ViewModelErrorLogger
import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * startPeriodicBrandingSync: syncCurrentBrandings (the branding repository's fetch of the
 * user's brandings) now and then every [SYNC_PERIOD_MS]; a failure is logged
 * ("failed when do syncCurrentBrandings").
 */
internal class BrandingSyncLoop(
    private val model: ChecklistViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            syncOnce(model.preferences.observeEvents(), ViewModelErrorLogger(22, null))
            delay(SYNC_PERIOD_MS)
        }
    }
}
