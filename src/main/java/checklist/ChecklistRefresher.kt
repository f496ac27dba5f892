package checklist

import android.util.Log
import app.billing.ConnectionState
import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Follows the network state: each time it is STABLE, startPeriodicSync and
 * startPeriodicBrandingSync are launched in the view model's scope, as the network branch of
 * app.ui.bridge.TaskDispatcher (id 5) does.
 */
internal class ChecklistRefresher(
    private val model: ChecklistViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var syncJob: Job? = null
        var brandingJob: Job? = null
        model.networkStatusManager.networkStateFlow.collect { state ->
            if (state == ConnectionState.STABLE) {
                Log.d("ChecklistViewModel", "Network stable startPeriodicSync & startPeriodicBrandingSync...")
                syncJob?.cancel()
                brandingJob?.cancel()
                syncJob = scope.launch(block = PeriodicSyncLoop(model, null))
                brandingJob = scope.launch(block = BrandingSyncLoop(model, null))
            } else {
                Log.e("ChecklistViewModel", "Internet connection is unstable")
            }
        }
    }
}
