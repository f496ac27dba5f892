package app.sessiondetail

import android.util.Log
import app.shared.acceptToPublish
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

/**
 * The Publish action's step: publishes the selected photos [imageIds] of session [sessionId] for
 * sharing (PUT event/gallery/show-gallery), tracked as it starts (AcceptImageForShare), then shares
 * them as a link ([SessionDetailViewModel.createSelectedGallery]); the result is tracked, a failure
 * shown as the screen's message (ImageShareErrorHandler, variants 0 and 1).
 */
class AcceptImageToPublishJob(
    private val viewModel: SessionDetailViewModel,
    private val sessionId: String,
    private val imageIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.imageRepository.acceptToPublish(sessionId, imageIds)
            .onStart(AcceptImageForShare(viewModel, sessionId, imageIds, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onEach { viewModel.createSelectedGallery(sessionId, imageIds) }
            .onCompletion { ImageShareErrorHandler(0, viewModel, sessionId, imageIds).createWithError(it) }
            .catch { ImageShareErrorHandler(1, viewModel, sessionId, imageIds).createWithError(it) }
            .collect()
        Log.d("SessionDetailViewModel", "acceptToPublishImageForShare completed")
    }
}
