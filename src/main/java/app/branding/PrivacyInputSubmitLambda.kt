/*
 * Submits the view model's current email text to its repository and collects the resulting flow to
 * completion, discarding every emitted value.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private class PrivacyInputSubmitLambda(
    private val viewModel: PrivacyViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        val email = viewModel.emailText.value
        // Blank input, including whitespace-only text, submits nothing.
        if (email.isBlank()) return
        val upstream = (viewModel.repository.submit(email))
        upstream
            .onEach { }
            .collect()
    }
}
