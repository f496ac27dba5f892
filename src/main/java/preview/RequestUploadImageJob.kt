/*
 * Records a click event for an upload request, then observes the states of the event's images from
 * the repository and collects them. MarkLoadedCollector runs once when collection starts.
 * Completion of the observed flow goes to PreviewCameraFailureHandler variant 2, and upstream
 * exceptions go to variant 3, which logs and tracks them.
 */
package preview

import android.util.Log
import app.camera.connect.Flows
import app.sync2.MediaRepository
import app.util2.trackActionClick
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Background upload job for PreviewCameraImageViewModel.
 */
class RequestUploadImageJob(
    private val viewModel: PreviewCameraImageViewModel,
    private val eventId: String,
    private val imageIds: List<String>,
) : suspend (CoroutineScope) -> Unit {
    /** The Java steps' form, with the coroutine's continuation (unused). */
    constructor(
        viewModel: PreviewCameraImageViewModel,
        eventId: String,
        imageIds: List<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, eventId, imageIds)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val properties =
            mapOf(
                "Name" to "Request Upload Image",
                "Event Id" to eventId,
                "List Ids" to imageIds,
            )
        // The click is tracked before the repository cast, so it is recorded even if the cast or
        // the flow later fails.
        trackActionClick(viewModel.scope, properties)

        val repository = viewModel.repository as MediaRepository
        val processedFlow = repository.observeEventImageStates(eventId, imageIds, 1) // pending: the upload queue sends it
        val mappedFlow = MarkLoadedCollector(viewModel, null) as suspend FlowCollector<List<String>>.() -> Unit
        // MarkLoadedCollector runs before the first state list is emitted.
        val filteredFlow = processedFlow.onStart(mappedFlow)
        val guardedFlow = filteredFlow.onCompletion { cause ->
            PreviewCameraFailureHandler(viewModel, eventId, imageIds, 2).handleError(this, cause)
        }
        // catch after onCompletion means an upstream exception first reaches variant 2 with its
        // cause, and then variant 3.
        val finalFlow = guardedFlow.catch { cause ->
            PreviewCameraFailureHandler(viewModel, eventId, imageIds, 3).handleError(this, cause)
        }

        Flows.collectAll(finalFlow)
        // Reached only after collectAll returns.
        Log.d("PreviewCameraViewModel", "requestUploadImage completed")
    }
}
