/*
 * Serves as a suspending flow body: it reads the view model's current search text, searches the
 * repository's events by that name and emits only the first result to the collector.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.event.EventUI
import app.camera.CameraEventController

class BrandingEventLoader(
    private val activity: BrandingAlbumViewModel
) : suspend (FlowCollector<EventUI>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<EventUI>) {
        val searchQuery = activity.searchText.value as String
        // Blank text fails here with IllegalArgumentException, before any search is made.
        require(searchQuery.isNotBlank())
        val responseFlow = (activity.repository as CameraEventController).searchEventsByName(searchQuery)
        val event = responseFlow.first()
        checkNotNull(event) { "Event not found" }
        collector.emit(event)
    }
}
