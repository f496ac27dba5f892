package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel

class BasicInfoSubmitAction(
    private val viewModel: BasicInformationViewModel,
    private val onValue: suspend (String) -> Unit
) {

    /**
     * Blank or whitespace-only names never reach onValue, so nothing happens for them.
     */
    suspend operator fun invoke() {
        val session = viewModel.name.value

        if (!session.isBlank()) {
        onValue(session)
        }

    }
}
