/*
 * Turns an album id into a flow for the given collector, picking by variant between observing the
 * event and loading its media. Both paths forward every value through emitAll, so the collector
 * sees the repository's values unchanged. The collector and input are stored before dispatch, and
 * each call replaces them.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

internal class BrandingAlbumFlowCollector(
    private val variant: Int,
    private val viewModel: BrandingAlbumViewModel,
) {

    private var input: Any? = null
    private var collector: FlowCollector<Any?>? = null

    suspend fun createAndRun(
        collector: FlowCollector<Any?>,
        input: Any?
    ) {
        this.collector = collector
        this.input = input
        when (variant) {
            // Variant 0 observes the event, and any other value loads media. The input must be a
            // String or the cast throws ClassCastException.
            0 -> createAndRun0(input as String, collector)
            else -> createAndRun1(input as String, collector)
        }
    }

    private suspend fun createAndRun0(
        currentAlbum: String,
        collector: FlowCollector<Any?>,
    ) {
        // A blank album id yields a single null instead of a lookup
        val albumFlow = if (currentAlbum.isNotBlank()) {
            viewModel.eventRepository.observeEvent(currentAlbum)
        } else {
            flowOf(null)
        }
        collector.emitAll(albumFlow)
    }

    private suspend fun createAndRun1(
        currentAlbum: String,
        collector: FlowCollector<Any?>,
    ) {
        // The load runs on the IO dispatcher, and the empty catch below it ends the flow without
        // emitting when the load fails, so the collector only sees completion.
        val mediaFlow = viewModel.eventRepository
            .loadEventMedia(currentAlbum)
            .flowOn(Dispatchers.IO)
            .catch { }
        collector.emitAll(mediaFlow)
    }
}
