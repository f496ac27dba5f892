package app.preview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The gallery preview's steps that its action handler (PreviewActionHandler2) launches for the
// actions ShowPrintSelection, LoadPrinters, RequestPublicGallery and LoadForcePreviewTriggers.

/** "Show Print Selection": asks the screen for the printer choice. */
class PrintSelectionAction(
    private val viewModel: PreviewImageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEvent(PreviewEvent.SHOW_PRINT_SELECTION)
    }
}

/**
 * "Load Printers" (kind 2, the only one the handler builds): the print list starts again from one
 * copy of each selected photo [imageIds] among the shown ones [galleries].
 */
class LoadPrintersAction(
    private val viewModel: PreviewImageViewModel,
    private val imageIds: List<*>,
    private val galleries: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (String, CoroutineScope) -> Unit {
    override suspend fun invoke(sessionId: String, scope: CoroutineScope) {
        require(kind == 2) { "LoadPrintersAction kind $kind" }
        viewModel.printerGalleryQuantities.value = galleries
            .map { (it as app.gallery.GalleryUI).gallery.id }
            .filter { imageIds.contains(it) }
            .associateWith { 1 }
    }
}

/** "Request Online Gallery Link" of session [sessionId]: [RequestOnlineGalleryCoroutine] (the session's public gallery). */
class RequestPublicGalleryAction(
    private val viewModel: PreviewImageViewModel,
    @Suppress("UNUSED_PARAMETER") sessionId: String,
    @Suppress("UNUSED_PARAMETER") imageIds: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (RequestOnlineGalleryCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)(scope)
    }
}

/** "LoadForce Preview Triggers": the forced refresh of the session's gallery ([PreviewCollectGallery]). */
class ForceLoadPreviewTriggersAction(
    private val viewModel: PreviewImageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PreviewCollectGallery(viewModel)()
    }
}
