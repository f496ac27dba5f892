package app.branding

import kotlinx.coroutines.CoroutineScope
import app.navigation.ViewModelErrorHandler
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SessionSettingsSubmitAction(
    private val viewModel: SessionSettingsViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: SessionSettingsViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
