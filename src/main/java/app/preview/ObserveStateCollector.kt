package app.preview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import app.mediator.UpdatableMediator

/**
 * Passes the view model's settings to UpdatableMediator.refreshAsync for each collected value.
 */
class ObserveStateCollector(private val viewModel: PreviewImageViewModel) {
    /**
     * value is ignored. Every emission triggers a refresh using settings read at that moment.
     */
    suspend fun collect(value: String) {
        val useCase = viewModel.settings
        UpdatableMediator.refreshAsync(useCase)
    }
}
