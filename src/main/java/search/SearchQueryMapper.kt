package search

import app.event.EventUI
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

/**
 * The session searches' transformLatest step: each query typed on a search screen becomes the
 * stored sessions whose name holds it ([app.camera.CameraEventController.searchEvents]); a blank
 * query is an empty list, without searching. [kind] picks the view model: 1 the session search
 * ([SearchSessionViewModel]), 3 the camera's session search ([CameraSearchSessionViewModel]).
 */
class SearchQueryMapper(
    completion: Continuation<*>?,
    private val viewModel: Any,
    private val kind: Int,
) : suspend (FlowCollector<List<EventUI>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<EventUI>>, query: String) {
        val repository = when (kind) {
            3 -> (viewModel as CameraSearchSessionViewModel).eventRepository
            else -> (viewModel as SearchSessionViewModel).cameraController
        }
        val flow = if (query.isBlank()) flowOf(emptyList()) else repository.searchEvents(query)
        // The session search's loading flag, set as its search starts (SearchResultCollector), is
        // cleared by its end handler only when the search's flow ends, which a search that follows
        // the typed query never does: it is cleared as each query's sessions come, as the camera's
        // session search clears its own.
        collector.emitAll(if (kind == 1) flow.onEach { (viewModel as SearchSessionViewModel).isLoading.value = false } else flow)
    }
}
