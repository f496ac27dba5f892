package gallerypreview

import app.preview.CreateGalleryLinkAction
import app.preview.PreviewErrorHandler
import app.preview.ShareLinkQrAction
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/*
 * The steps of the gallery preview's share of the selected photos (createSelectedGallery), each
 * handing on to the preview's own step for it.
 */

/** The start: loading, and the "Create Selected Gallery Link" tracking ([CreateGalleryLinkAction]). */
@Suppress("UNCHECKED_CAST")
fun ShareImageOnStart(
    viewModel: PreviewImageViewModel,
    eventId: String,
    imageIds: List<String>,
    completion: Continuation<*>?,
): suspend FlowCollector<Any?>.() -> Unit =
    CreateGalleryLinkAction(viewModel, eventId, imageIds, completion as Continuation<Any?>?) as suspend FlowCollector<Any?>.() -> Unit

/** The share's id: its public link and QR code go to the screen ([ShareLinkQrAction]). */
@Suppress("UNCHECKED_CAST")
fun ShareImageResultHandler(viewModel: PreviewImageViewModel, completion: Continuation<*>?): suspend (Any?) -> Unit =
    ShareLinkQrAction(viewModel, completion as Continuation<Any?>?) as suspend (Any?) -> Unit

/**
 * The end ([kind] 2) and the failure ([kind] 3) of the share: [PreviewErrorHandler] of that kind
 * for session [eventId] and photos [imageIds].
 */
fun ShareImageCompletionHandlers(
    viewModel: PreviewImageViewModel,
    eventId: String,
    imageIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Int,
): suspend FlowCollector<Any?>.(Throwable?) -> Unit = { cause ->
    PreviewErrorHandler(kind, viewModel, eventId, imageIds).handleError(this, cause)
}
