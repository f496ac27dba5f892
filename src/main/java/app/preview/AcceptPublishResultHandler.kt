package app.preview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The end ([kind] 0) and the failure ([kind] 1) of publishing the photos [images] of session
 * [galleryId] that the user accepts to publish for sharing: [PreviewErrorHandler] of that kind.
 */
@Suppress("UNCHECKED_CAST")
fun AcceptPublishResultHandler(
    viewModel: PreviewImageViewModel,
    galleryId: String,
    images: List<Any?>,
    kind: Int,
): suspend FlowCollector<Any?>.(Throwable?) -> Unit = { cause ->
    PreviewErrorHandler(kind, viewModel, galleryId, images as List<String>).handleError(this, cause)
}
