package app.preview

import kotlinx.coroutines.flow.FlowCollector
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import logging.Logger2

/**
 * Completion and error handling for the publishImages and unPublishImages flows of PreviewImageViewModel.
 * kind = 0 or 2: completion handler
 * kind = 1: publishImages error collector
 * other kinds: unPublishImages error collector
 */
class PublishErrorHandler(private val kind: Int, private val viewModel: PreviewImageViewModel) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    /** Run as the publish flow's completion or catch step. */
    override suspend fun invoke(collector: FlowCollector<Any?>, ex: Throwable?) = handleError(ex)

    suspend fun handleError(ex: Throwable?) {
        when (kind) {
            // Kinds 0 and 2 behave identically; a null ex means normal completion, so only the
            // loading flag is cleared.
            0, 2 -> {
                // Completion: stop loading and report the failure, if any
                viewModel.isLoading.value = false
                // A null message is reported as "Unknown error".
                if (ex != null) viewModel.pendingImages.emit(ex.message ?: "Unknown error")
            }
            // Kind 1 and every other kind assume a non-null ex; passing null throws
            // NullPointerException at ex!!.
            1 -> {
                // publishImages collector
                Logger2.logError("changeImageStatus publishImages: ", ex!!.message, "PreviewImageViewModel", ex)
                Logger2.logErrorTo("changeImageStatus publishImages logger: ", ex.message, viewModel.dispatcher, "PreviewImageViewModel", ex)
            }
            else -> {
                // unPublishImages collector
                Logger2.logError("changeImageStatus unPublishImages: ", ex!!.message, "PreviewImageViewModel", ex)
                Logger2.logErrorTo("changeImageStatus unPublishImages logger: ", ex.message, viewModel.dispatcher, "PreviewImageViewModel", ex)
            }
        }
    }
}
