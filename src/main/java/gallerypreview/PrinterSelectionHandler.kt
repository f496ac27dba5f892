package gallerypreview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import app.preview.ObserveStateCollector
import kotlin.coroutines.Continuation

/**
 * The gallery preview's handler of the real-time session updates: each one refreshes the
 * session's stored gallery through the view model's sync use case (app.preview's
 * ObserveStateCollector).
 */
class PrinterSelectionHandler(
    private val viewModel: PreviewImageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        ObserveStateCollector(viewModel).collect(value.toString())
    }
}
