package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private class BrandingAlbumCollectLambda(
    private val viewModel: BrandingAlbumViewModel,
) {
    /**
     * Suspends until the event stream ends or the scope is cancelled, handling events in arrival
     * order.
     */
    suspend operator fun CoroutineScope.invoke() {
        val upstream = viewModel.albumRepository.observeEvents()
        upstream
            .onEach { event -> viewModel.onAlbumEvent(event) }
            .collect()
    }
}
