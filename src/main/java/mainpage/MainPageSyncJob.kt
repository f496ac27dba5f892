package mainpage

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

/**
 * The main page's session sync: the first page of sessions (GET event, type init) replaces
 * the stored list while the page shows it is loading; a failure is logged.
 */
class MainPageSyncJob(
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = true
        viewModel.cameraController.refreshEvents()
            .catch { Log.e("MainPageViewModel", "refreshEvents: ${it.message}", it) }
            .firstOrNull()
        viewModel.isLoading.value = false
    }
}
