/*
 * Suspend function object that ignores its argument and has the view model create the selected
 * gallery for its session.
 */
package app.preview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel

class PreviewAcceptPublish(
    private val viewModel: PreviewImageViewModel,
    private val sessionId: String
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(b: Any?) {
        viewModel.createSelectedGallery(sessionId)
    }
}
