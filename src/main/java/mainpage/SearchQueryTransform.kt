package mainpage

import app.event.EventUI
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * The `transformLatest` step of the main page's search query ([kind] 1): a blank query finds
 * nothing, any other the stored sessions whose name holds it (CameraEventController.searchEvents).
 */
class SearchQueryTransform(
    @Suppress("unused") private val kind: Int,
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<List<EventUI>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<EventUI>>, query: String) {
        val flow = if (query.isBlank()) flowOf(emptyList()) else viewModel.cameraController.searchEvents(query)
        collector.emitAll(flow)
    }
}
