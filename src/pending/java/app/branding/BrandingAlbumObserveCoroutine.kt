/*
 * Collects the albums flow from the view model's repository, wrapped in a CollectFlow whose error
 * handler is a SyncErrorHandler built from 19 and null.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import data.AlbumRepositoryImpl
import flows.CollectFlow
import kotlinx.coroutines.CoroutineScope
import app.navigation.SyncErrorHandler
import utils.collectFlow

class BrandingAlbumObserveCoroutine(
    private val model: BrandingAlbumViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the repository is any other implementation.
        val albums = (model.repository as AlbumRepositoryImpl).albumsFlow()
        collectFlow(CollectFlow(albums, SyncErrorHandler(19, null)))
    }
}
