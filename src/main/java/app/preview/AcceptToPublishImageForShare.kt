/*
 * Builds and collects the accept-to-publish flow for one gallery and its images, wiring the view
 * model into every stage. The repository's acceptToPublish flow gets a start action, a
 * per-emission handler, a completion handler (kind 0) and an error handler (kind 1), then run
 * collects it to the end.
 */
package app.preview

import android.util.Log
import app.shared.GalleryRepository
import app.shared.acceptToPublish
import app.sync2.IndexedFlow
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Coroutine body of acceptToPublishImageForShare.
 */
class AcceptToPublishImageForShare(
    private val viewModel: PreviewImageViewModel,
    private val galleryId: String,
    private val images: List<Any?>
) {
    suspend fun run() {
        // The cast throws ClassCastException when the repository is any other type, before the
        // flow is built.
        val repository = viewModel.repository as GalleryRepository
        
        val acceptFlow: IndexedFlow = repository.acceptToPublish(galleryId, images)
        val startAction: AcceptImageCoroutine = AcceptImageCoroutine(viewModel, galleryId, images, null)
        val startedFlow = acceptFlow.onStart(startAction as suspend FlowCollector<Any?>.() -> Unit)
        val transformed = startedFlow.onEach(PreviewAcceptPublish(viewModel, galleryId))
        
        // Kind 0 handles completion, kind 1 handles errors
        val completionFlow = transformed.onCompletion(AcceptPublishResultHandler(viewModel, galleryId, images, 0))
        // Placed after onCompletion, so an upstream failure reaches the kind 0 handler with its
        // cause first, then is caught here and not rethrown.
        val catchFlow = completionFlow.catch(AcceptPublishResultHandler(viewModel, galleryId, images, 1))
        // Suspends until the flow ends, so run returns only after all handlers have run.
        catchFlow.collect()
        Log.d("PreviewImageViewModel", "acceptToPublishImageForShare completed")
    }
}
