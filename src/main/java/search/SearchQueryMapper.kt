package search

import app.event.EventUI
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * The session search's transformLatest step: each query typed on the search screen becomes the
 * stored sessions whose name holds it ([app.camera.CameraEventController.searchEvents]); a blank
 * query is an empty list, without searching. [kind] 1 is the session search, the only kind the
 * app builds.
 */
class SearchQueryMapper(
    completion: Continuation<*>?,
    private val viewModel: SearchSessionViewModel,
    private val kind: Int,
) : suspend (FlowCollector<List<EventUI>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<EventUI>>, query: String) {
        val flow = if (query.isBlank()) flowOf(emptyList()) else viewModel.cameraController.searchEvents(query)
        collector.emitAll(flow)
    }
}
