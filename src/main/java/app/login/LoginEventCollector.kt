/*
 * Maps each login effect from the flow to a UI reaction, either one of four navigation callbacks
 * or a snackbar message for ShowError.
 */
package app.login

import app.camera.connect.q_2
import androidx.compose.material3.SnackbarHostState
import app.scaffold.showMessage
import kotlinx.coroutines.flow.Flow

suspend fun LoginEventCollector(
    eventFlow: Flow<LoginEffectType>,
    snackbarHostState: SnackbarHostState,
    onNavigateRegister: () -> Unit,
    onNavigateForgotPassword: () -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateSetupProfile: () -> Unit,
) {
    // Each effect is handled at most once. ShowError goes to the snackbar rather than to a
    // callback.
    q_2.k(eventFlow) { event ->
        when (event) {
            is NavigateRegisterEffect -> onNavigateRegister()
            is ShowError -> snackbarHostState.showMessage(event.message)
            is NavigateForgotPasswordEffect -> onNavigateForgotPassword()
            else -> {
                // Initial needs no handling
                if (event != LoginEffect.Initial) {
                // Only Success and Failure are acted on here; any other effect reaching this
                // branch is dropped without a reaction.
                if (event == LoginEffect.Success) {
                    onNavigateHome()
                } else if (event == LoginEffect.Failure) {
                    // Failure leads to profile setup rather than an error message.
                    onNavigateSetupProfile()
                } }
            }
        }
    }
}
