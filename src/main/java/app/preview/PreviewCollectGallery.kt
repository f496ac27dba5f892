/*
 * Callable that hands the view model's settings to UpdatableMediator.refreshAsync each time it is
 * invoked.
 */
package app.preview

import app.mediator.UpdatableMediator
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel

class PreviewCollectGallery(
    private val viewModel: PreviewImageViewModel
) {
    suspend operator fun invoke() {
        UpdatableMediator.refreshAsync(viewModel.settings)
    }
}
