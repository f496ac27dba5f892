/*
 * Checks that a change-password refusal reaches the screen as a snackbar drawn by the message
 * banner. The test signs a user up, then composes a snackbar host whose effect turns the view
 * model's ShowError effects into snackbars. It sends a too-short new password and waits for the
 * banner's text.
 */
package app.utils

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.viewModelScope
import app.settings.ShowError
import app.settings.UpdateChangePassword
import app.sync2.DataLayerTest
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import kotlinx.coroutines.cancel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageBannerTest : DataLayerTest() {
    @get:Rule
    val compose = mainThreadComposeRule()

    /**
     * The change-password screen's refusal reaches the user as a snackbar drawn by the kit's
     * message banner, with the view model's message.
     */
    @Test
    fun changePasswordRefusalShowsInTheMessageBanner() {
        val repository = userRepository()
        signUp(repository)
        val viewModel = ChangePasswordViewModel(repository, mixpanel())
        compose.setContent {
            val snackbars = remember { SnackbarHostState() }
            // Keyed on the view model, this collects its effects while the content stays composed;
            // other effect types are ignored.
            LaunchedEffect(viewModel) {
                viewModel.effect.collect { if (it is ShowError) snackbars.showSnackbar(it.message) }
            }
            SnackbarHost(snackbars) { data ->
                AppUtils.MessageBanner(icon = R.drawable.check_snackbar_black_outline, message = data.visuals.message)
            }
        }

        // "short" has five characters, below the eight the expected message requires.
        viewModel.onEvent(UpdateChangePassword(PASSWORD, "short", "short"))

        // Waits up to ten seconds, because the message arrives asynchronously through the effect
        // flow and the snackbar host.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("New password must be at least 8 characters long").fetchSemanticsNodes().isNotEmpty()
        }
        // The view model was built directly, so no ViewModelStore clears it; cancelling its scope
        // stops its coroutines here.
        viewModel.viewModelScope.cancel()
    }
}
