/*
 * Passes the view model's name text to the callback only when that text is not blank.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel

class SessionIdAction(
    private val viewModel: SessionSettingsViewModel,
    private val onValue: suspend (String) -> Unit
) {

    suspend operator fun invoke() {
        val session = viewModel.nameText.value
        // Check if session id is not blank
        if (!session.isBlank()) {
            onValue(session)
        }

    }
}
