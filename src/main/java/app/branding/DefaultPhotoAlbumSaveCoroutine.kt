/*
 * Looks up the event named by the view model's current name query and emits it once to the
 * collector. A blank query fails require with IllegalArgumentException, and a null first value
 * raises IllegalStateException before anything is emitted.
 */
package app.branding

import app.event.EventUI
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class DefaultPhotoAlbumSaveCoroutine(
    private val viewModel: DefaultPhotoAlbumViewModel,
) {

    suspend fun invoke(collector: FlowCollector<EventUI>) {
        val currentName = viewModel.nameQuery.value
        require(currentName.isNotBlank())

        val event = viewModel.repository.observeEvent(currentName)
            .first()
            ?: error("Event not found")

        collector.emit(event)
    }
}
