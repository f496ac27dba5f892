package mainpage

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect

/**
 * The `onEach` step of the session ids the realtime socket reports on the main page: each
 * reported session is fetched again (GET event/single) and stored, so the list shows its change.
 */
class PrinterEventMapper(
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(sessionId: Any?) {
        viewModel.cameraController.fetchEvent(sessionId as String).collect()
    }
}
