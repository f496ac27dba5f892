/*
 * Collects the album repository's event flow for as long as the calling coroutine runs, passing
 * each event to the view model's onAlbumEvent in arrival order.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private class BrandingAlbumCollectLambda(
    private val viewModel: BrandingAlbumViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: BrandingAlbumViewModel, continuation: Any?) : this(viewModel)
    override suspend fun invoke(scope: CoroutineScope) {
        // observeEvents is called again on every invoke.
        val upstream = viewModel.albumRepository.observeEvents()
        upstream
            .onEach { event -> viewModel.onAlbumEvent(event) }
            .collect()
    }
}
