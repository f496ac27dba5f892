package preview

import android.util.Log
import app.camera.connect.Flows
import app.sync2.MediaRepository
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Background delete job for PreviewCameraImageViewModel.
 */
class DeletePhotoJob(
    private val eventId: String?,
    private val viewModel: PreviewCameraImageViewModel,
    private val localImageIds: List<String>,
    private val listIds: List<String>,
    private val imageIds: List<String>,
) {
    suspend fun run() {
        // With a null eventId nothing is loaded, tracked or logged.
        if (eventId != null) {
            // Throws ClassCastException if the repository is not a MediaRepository.
            val repository =
                viewModel.repository as MediaRepository
            val requestedIds = localImageIds
            val imagesFlow = repository.loadImagesByIds(requestedIds)

            val currentEventId: String = eventId
            val deletedListIds = listIds
            val owner = viewModel
            val photoImageIds = imageIds
            val startAction = DeleteImagesTask(owner, currentEventId, deletedListIds)

            // DeleteImagesTask runs before the images are requested.
            val startedFlow = imagesFlow.onStart(startAction)

            val latestTransform = NavigateImageTask(
                deletedListIds,
                photoImageIds,
                viewModel,
                localImageIds,
            )

            val latestFlow = Flows.flatMapLatest(latestTransform, startedFlow)

            val completedFlow = latestFlow.onCompletion { cause ->
                PreviewCameraFailureHandler(viewModel, currentEventId, deletedListIds, 0).handleError(this, cause)
            }
            // catch sits downstream of onCompletion, so on failure the completion branch sees the
            // cause first. Then catch handles it without rethrowing.
            val guardedFlow = completedFlow.catch { cause ->
                PreviewCameraFailureHandler(viewModel, currentEventId, deletedListIds, 1).handleError(this, cause)
            }

            Flows.collectFlow(guardedFlow)
            // Also reached after a failure that was caught.
            Log.d("PreviewCameraViewModel", "deletePhoto completed")
        }

    }
}
