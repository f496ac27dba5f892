package app.preview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel

class PreviewAcceptPublish(
    private val viewModel: PreviewImageViewModel,
    private val sessionId: String
) {
    /**
     * The flag is ignored, so every call creates the selected gallery for sessionId.
     */
    suspend operator fun invoke(b: Boolean) {
        viewModel.createSelectedGallery(sessionId)
    }
}
