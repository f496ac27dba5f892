/*
 * When an event id is present, deletes the given local images through the view model's repository
 * by building one flow chain and collecting it. It loads the images for localImageIds and runs
 * DeleteImagesTask before the first emission. It then keeps only the first loaded list and
 * switches to the repository's delete flow, whose Boolean results go to NavigateImageTask. Normal
 * completion and failure both go through PreviewCameraFailureHandler, with variants 0 and 1. The
 * String passed to invoke is ignored; the constructor lists drive the work.
 */
package preview

import android.util.Log
import app.camera.connect.Flows
import app.sync2.MediaRepository
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import com.torneto.service.local.entity.ImageEntity
import kotlin.coroutines.Continuation

/**
 * Background delete job for PreviewCameraImageViewModel.
 */
class DeletePhotoJob(
    private val eventId: String?,
    private val viewModel: PreviewCameraImageViewModel,
    private val localImageIds: List<String>,
    private val listIds: List<String>,
    private val imageIds: List<String>,
) : suspend (String) -> Unit {
    /** The Java steps' form, with the coroutine's continuation (unused). */
    constructor(
        eventId: String?,
        viewModel: PreviewCameraImageViewModel,
        localImageIds: List<String>,
        listIds: List<String>,
        imageIds: List<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(eventId, viewModel, localImageIds, listIds, imageIds)

    /** Runs the delete for the previewed photo [imageId] (NonBlankValueCollector hands it on). */
    override suspend fun invoke(imageId: String) = run()

    suspend fun run() {
        // With a null eventId nothing is loaded, deleted, tracked or logged, and run returns at
        // once.
        if (eventId != null) {
            // The cast throws ClassCastException if the repository is not a MediaRepository,
            // before any flow is built.
            val repository =
                viewModel.repository as MediaRepository
            val requestedIds = localImageIds
            val imagesFlow = repository.loadImagesByIds(requestedIds)

            val currentEventId: String = eventId
            val deletedListIds = listIds
            val owner = viewModel
            val photoImageIds = imageIds
            val startAction = DeleteImagesTask(owner, currentEventId, deletedListIds, null)

            // onStart runs DeleteImagesTask once when collection begins, before loadImagesByIds
            // emits anything.
            val startedFlow = imagesFlow.onStart(startAction as suspend FlowCollector<List<ImageEntity>>.() -> Unit)

            val latestTransform = NavigateImageTask(
                deletedListIds,
                photoImageIds,
                viewModel,
                localImageIds,
                null,
            )

            // take(1) stops the load flow after its first list, so the delete starts once per
            // collection. It deletes requestedIds rather than the loaded entities, and every
            // Boolean it emits is passed to NavigateImageTask.
            val latestFlow = startedFlow.take(1).flatMapLatest { repository.deleteStoredImages(requestedIds) }.onEach(latestTransform as suspend (Boolean) -> Unit)

            // onCompletion sees both a normal end (null cause) and a failure. Variant 0 clears
            // isLoading, then either emits the error message or tracks completion.
            val completedFlow = latestFlow.onCompletion { cause ->
                PreviewCameraFailureHandler(viewModel, currentEventId, deletedListIds, 0).handleError(this, cause)
            }
            // Because catch sits after onCompletion, an upstream exception reaches both handlers:
            // variant 1 logs and tracks it, and collectFlow does not see it.
            val guardedFlow = completedFlow.catch { cause ->
                PreviewCameraFailureHandler(viewModel, currentEventId, deletedListIds, 1).handleError(this, cause)
            }

            Flows.collectFlow(guardedFlow)
            // Reached only when collectFlow returns.
            Log.d("PreviewCameraViewModel", "deletePhoto completed")
        }

    }
}
