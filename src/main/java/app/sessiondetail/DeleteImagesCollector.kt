/*
 * Deletes a chosen set of images from one session and routes the outcome back into the view model.
 * The repository returns a deletion flow, which is passed with a DeleteImagesEffect to os.z_2.
 * Completion and catch steps are attached to the result, each handing off to
 * DeleteImagesErrorHandler with its own variant. The flow is then collected to the end, and a
 * debug line is logged.
 */
package app.sessiondetail

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation

import android.util.Log
import app.shared.GalleryRepository
import app.shared.deleteImages
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

class DeleteImagesCollector(
    private val model: SessionDetailViewModel,
    private val imageIds: List<String>
) : suspend (String) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(model: SessionDetailViewModel, imageIds: List<String>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model, imageIds)

    /** Deletes the photos from the open session [sessionId] ([collect]). */
    override suspend fun invoke(sessionId: String) = collect(sessionId)

    suspend fun collect(sessionId: String) {
        // The cast throws ClassCastException if the model's repository is not a GalleryRepository,
        // so the flow is never built in that case.
        val deleteFlow = (model.imageRepository as GalleryRepository).deleteImages(
            sessionId,
            imageIds
        )
        // onCompletion comes before catch, so on an upstream failure the completion handler
        // (variant 0) sees the error first, then rethrows it into catch (variant 1); on success
        // only variant 0 runs, with a null error.
        os.z_2(
            DeleteImagesEffect(model, imageIds, null) as suspend FlowCollector<Any?>.() -> Unit,
            deleteFlow
        ).onCompletion { error ->
            DeleteImagesErrorHandler(model, imageIds, 0).handleError(this, error)
        }.catch { error ->
            DeleteImagesErrorHandler(model, imageIds, 1).handleError(this, error)
        }.collect()
        // Reached after success and also after a caught failure, because catch swallows the error
        // unless the handler itself throws.
        Log.d("SessionDetailViewModel", "deleteImages completed")
    }
}
