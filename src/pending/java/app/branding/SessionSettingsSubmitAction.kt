package app.branding

import app.navigation.ViewModelErrorHandler
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SessionSettingsSubmitAction(
    private val viewModel: SessionSettingsViewModel
) {

    suspend operator fun invoke() {
        val sessionId = viewModel.nameText.value
        // Check if session id is not blank
        if (sessionId.isBlank()) {
            return
        }
        val downloadFlow = viewModel.repository.downloadEvent(sessionId)

        // collect() suspends until the download ends; upstream failures go to
        // ViewModelErrorHandler.
        downloadFlow
            .catch(ViewModelErrorHandler(viewModel))
            .collect()

    }
}
