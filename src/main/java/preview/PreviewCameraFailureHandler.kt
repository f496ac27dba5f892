/*
 * Turns the outcome of the delete and upload flows into view-model state, logs and analytics
 * events. The integer variant picks the branch. Variants 0 and 2 act as completion handlers and
 * take a nullable cause. Variant 1 and any other value act as failure handlers and require a
 * non-null exception. Completion branches clear isLoading, then either emit the error message to
 * pendingImages or record a completed process. Failure branches log through Logger2 twice and
 * record an error event that carries the message.
 */
package preview

import android.util.Log
import app.util2.trackProcessComplete
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

/**
 * Completion and error branches for PreviewCameraImageViewModel flow operations.
 */
class PreviewCameraFailureHandler(
    private val viewModel: PreviewCameraImageViewModel,
    private val eventId: String,
    private val ids: List<String>,
    private val variant: Int,
) {
    suspend fun handleError(collector: FlowCollector<*>, exception: Throwable?) {
        when (variant) {
            0 -> handleDeleteImagesCompletion(exception)
            // Variants 1 and 3 and above need a non-null exception; a null one throws
            // NullPointerException here.
            1 -> handleDeletePhotoFailure(exception!!)
            2 -> handleUploadImageCompletion(exception)
            else -> handleUploadImageFailure(exception!!)
        }
    }

    private suspend fun handleDeleteImagesCompletion(exception: Throwable?) {
        // A non-null cause means the delete flow failed. The message is shown instead of tracking
        // completion.
        if (exception != null) {
            Log.d("DeleteCameraImages", "Start deleteImages with exception completed ${exception.message}")
            viewModel.isLoading.value = false
            // A null message is replaced with "Unknown error", so something is always emitted.
            viewModel.pendingImages.emit(exception.message ?: "Unknown error")
            return
        }
        Log.d("DeleteCameraImages", "Start deleteImages no exception completed")
        viewModel.isLoading.value = false
        val properties =
            mapOf(
                "Name" to "Delete photo",
                "Event Id" to eventId,
                "List Ids" to ids,
            )
        // Only reached on a clean completion, with the event id and the deleted list ids as
        // properties.
        trackProcessComplete(viewModel.scope, properties)
    }

    private fun handleDeletePhotoFailure(exception: Throwable) {
        Logger2
            .log("deletePhoto: ", exception.message, "PreviewCameraViewModel", exception)
        // logTo additionally receives the view model's dispatcher, unlike the plain log call
        // above.
        Logger2
            .logTo("deletePhoto logger: ", exception.message, viewModel.dispatcher, "PreviewCameraViewModel", exception)
        val properties =
            mapOf(
                "Name" to "Delete photo",
                "Event Id" to eventId,
                "List Ids" to ids,
                "Error" to (exception.message ?: ""),
            )
        trackProcessError(viewModel.scope, properties)
    }

    private suspend fun handleUploadImageCompletion(exception: Throwable?) {
        // Unlike the delete branch, isLoading is cleared before the exception check, and nothing
        // is logged.
        viewModel.isLoading.value = false
        if (exception != null) {
            viewModel.pendingImages.emit(exception.message ?: "Unknown error")
            return
        }
        val properties =
            mapOf(
                "Name" to "Request Upload Image",
                "Event Id" to eventId,
                "Image Id" to ids,
            )
        trackProcessComplete(viewModel.scope, properties)
    }

    private fun handleUploadImageFailure(exception: Throwable) {
        Logger2
            .log("requestUploadImage: ", exception.message, "PreviewCameraViewModel", exception)
        Logger2
            .logTo("requestUploadImage logger: ", exception.message, viewModel.dispatcher, "PreviewCameraViewModel", exception)
        val properties =
            mapOf(
                "Name" to "Request Upload Image",
                "Event Id" to eventId,
                "Image Id" to ids,
                "Error" to (exception.message ?: ""),
            )
        // Records the failed upload request, with the same properties plus the error message.
        trackProcessError(viewModel.scope, properties)
    }
}
