package gallerypreview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import kotlin.coroutines.Continuation

/**
 * The gallery preview's handler of the real-time session updates: each one refreshes the
 * session's stored gallery through the view model's sync use case (as app.preview's
 * ObserveStateCollector does).
 */
class PrinterSelectionHandler(
    private val viewModel: PreviewImageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.settings.refreshAsync()
    }
}
