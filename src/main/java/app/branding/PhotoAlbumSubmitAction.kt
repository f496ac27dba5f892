/*
 * Downloads the event named by the view model's name query and collects the flow only for its side
 * effects; any failure goes to SyncErrorHandler's handleError, which logs and reports it.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class PhotoAlbumSubmitAction(
    private val viewModel: DefaultPhotoAlbumViewModel
) {
    suspend operator fun invoke() {
        val sessionId = viewModel.nameQuery.value
        // Check if session id is not blank
        if (sessionId.isBlank()) {
            // A blank query starts no download.
            return
        }

        val downloadFlow = viewModel.repository.downloadEvent(sessionId)

        downloadFlow
            .catch { SyncErrorHandler(viewModel).handleError(it) }
            .collect()
    }
}
