/*
 * Deletes images through the repository's deleteImages flow and reports the outcome through the
 * view model. deletePhoto adds a start action and a per-emission action to the flow, then attaches
 * onDeleteCompleted as the completion step and logDeleteError as the catch step before collecting
 * it. On completion, isLoading is cleared on both paths. A failure message goes to pendingImages,
 * and success is tracked as a completed process in the view model's scope. Caught errors are
 * written to two loggers and tracked as process errors.
 */
package app.preview

import android.util.Log
import app.shared.GalleryRepository
import app.shared.deleteImages
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import app.util2.ComposeHelpers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger2
import util.HashUtils

/**
 * Runs deletePhoto and handles its completion and error logging.
 */
class DeletePhotoCoroutine(
    private val viewModel: PreviewImageViewModel,
    private val galleryList: List<Any?>,
    private val currentGalleryId: List<Any?>
) {
    /**
     * Receives the flow's completion cause, which is null on normal completion and non-null on
     * failure or cancellation.
     */
    suspend fun onDeleteCompleted(ex: Throwable?) {
        if (ex != null) {
            HashUtils.logMessage("Start deleteImages with exception completed ", ex.message, "DeleteGalleryImages")
            viewModel.isLoading.value = false
            // A null exception message falls back to "Unknown error", so the collector always
            // receives a non-null string.
            viewModel.pendingImages.emit(ex.message ?: "Unknown error")
        } else {
            Log.d("DeleteGalleryImages", "Start deleteImages no exception completed")
            viewModel.isLoading.value = false
            val completeProperties = jp.e0_2.a1(
                Pair("Name", "Delete Preview Image"),
                Pair("Gallery List", galleryList),
                Pair("Current Gallery Id", currentGalleryId)
            )
            // Runs only on the success path, so a failed delete is never tracked as complete.
            ComposeHelpers.trackProcessComplete(viewModel.scope, completeProperties)
        }
    }

    fun logDeleteError(ex: Throwable) {
        Logger2.logError("deletePhoto: ", ex.message, "PreviewImageViewModel", ex)
        
        // Unlike the call above, this one also routes the error through the view model's
        // dispatcher.
        Logger2.logErrorTo("deletePhoto logger: ", ex.message, viewModel.dispatcher, "PreviewImageViewModel", ex)
        val errorProperties = jp.e0_2.a1(
            Pair("Name", "Delete Preview Image"),
            Pair("Gallery List", galleryList),
            Pair("Current Gallery Id", currentGalleryId),
            Pair("Error", ex.message ?: "")
        )
        ComposeHelpers.trackProcessError(viewModel.scope, errorProperties)
    }

    /**
     * galleryId selects the gallery in the repository, and galleryList is passed as the images to
     * delete.
     */
    suspend fun deletePhoto(galleryId: String) {
        val repository = viewModel.repository as GalleryRepository
        val deleteFlow = repository.deleteImages(galleryId, galleryList)
        val startAction = DeletePreviewImageAction(viewModel, currentGalleryId, galleryList, null)
        val startedFlow = deleteFlow.onStart(startAction as suspend FlowCollector<Any?>.() -> Unit)
        val transformed = startedFlow.onEach(NavigateAdjacentImageAction(viewModel, currentGalleryId, galleryList, null) as suspend (Any?) -> Unit)
        
        // The handlers are created with the two lists in swapped order
        val completionFlow = transformed.onCompletion { cause ->
            DeletePhotoCoroutine(viewModel, currentGalleryId, galleryList).onDeleteCompleted(cause)
        }
        // Because this comes after onCompletion, a failure first runs onDeleteCompleted (clearing
        // loading, emitting the message) and then logDeleteError. The exception does not propagate
        // out of collect.
        val catchFlow = completionFlow.catch { error ->
            DeletePhotoCoroutine(viewModel, currentGalleryId, galleryList).logDeleteError(error)
        }
        catchFlow.collect()
        // Reached after both success and a caught failure, since catch does not rethrow.
        Log.d("PreviewImageViewModel", "deletePhoto completed")
    }
}
