package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.gallery.GalleryUI
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

/**
 * Request share selected images.
 * - When any selected image is not published, asks for publishing first.
 * - Else creates a gallery from the selected images.
 */
suspend fun shareSelectedImagesRequest(
    selectedImages: List<GalleryUI>,
    viewModel: SessionDetailViewModel,
    sessionId: String,
    imageIds: List<String>
) {
    // Only selected images whose id is also in imageIds are checked. A selected image with another
    // id is ignored, and an id with no selected image is not checked.
    val selectedWithUrls = selectedImages.filter { it.gallery.id in imageIds }
    val anyMissingPublished = selectedWithUrls.any { !it.gallery.published }
    // With no matching image, any() is already false, so this falls to the else branch and still
    // creates a gallery from imageIds.
    if (anyMissingPublished && selectedWithUrls.isNotEmpty()) {
        // At least one selected image is unpublished: ask for publishing before sharing.
        viewModel.sendEvent(DetailUiEvent.OPTION_H)
        trackViewModelEvent(
            logger = viewModel.logger,
            metaData = mapOf(
                "Name" to "Request Image To Publish For Share",
                "Session ID" to sessionId,
                "Image ID" to imageIds
            )
        )
    } else {
        // Everything selected is published (or nothing matched): create the selected gallery.
        trackViewModelEvent(
            logger = viewModel.logger,
            metaData = mapOf(
                "Name" to "Request Create Selected Link Gallery",
                "Session ID" to sessionId,
                "Image ID" to imageIds
            )
        )
        // This gets the full imageIds list, not the filtered images.
        viewModel.createSelectedGallery(sessionId, imageIds)
    }
}

/**
 * The RequestShare action's step, as the router starts it: [shareSelectedImagesRequest] for the
 * shown photos [selectedImages] and the selected ids [imageIds] of session [sessionId].
 */
class ShareSelectedImagesRequest(
    private val selectedImages: List<GalleryUI>,
    private val viewModel: SessionDetailViewModel,
    private val sessionId: String,
    private val imageIds: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shareSelectedImagesRequest(selectedImages, viewModel, sessionId, imageIds)
}
