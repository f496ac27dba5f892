/*
 * Dispatches one of three actions chosen by the integer kind, with two untyped arguments whose
 * real types depend on kind. Kind 0 sends a navigation event and records a click. The other kinds
 * cast first to a FlowCollector and forward every value of a flow into it with emitAll, so
 * dispatch suspends until that flow completes.
 */
package app.preview

import android.util.Log
import app.shared.GalleryRepository
import app.util2.trackActionClick
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import com.torneto.service.services.Filter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Kind 0 opens the image editor for a session and image; kinds 1 and 2 emit the
 * session images or the session detail into the given collector.
 */
class PreviewActionHandler(
    private val kind: Int,
    private val viewModel: PreviewImageViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, first and second must be the session ID and image ID strings, or the
                // casts throw ClassCastException.
                val sessionId = first as String
                val imageId = second as String
                viewModel.sendEvent(NavigateEditImage(sessionId, imageId))
                val properties = mapOf(Pair("Name", "Navigate to Edit Image"))
                trackActionClick(viewModel.scope, properties)
                return
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                // The map must hold a Filter under "filter" and a String under "sessionID"; a
                // missing key yields null and the cast throws.
                val params = second as Map<*, *>
                val filter = params["filter"] as Filter
                val id = params["sessionID"] as String
                val flow = if (!id.isBlank()) {
                    (viewModel.repository as GalleryRepository).observeSessionImages(id, filter)
                } else {
                    // A blank session ID emits a single empty list without querying the
                    // repository.
                    flowOf(emptyList<Any?>())
                }
                collector.emitAll(flow)
                return
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                val id = second as String
                val flow = if (!id.isBlank()) {
                    Log.d("PrinterClient", "_sessionDetail id not blank $id")
                    viewModel.printerClient.observeSessionDetail(id)
                } else {
                    // A blank ID emits a single null instead of observing the printer client.
                    flowOf(null)
                }
                collector.emitAll(flow)
            }
        }
    }
}
