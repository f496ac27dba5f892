package app.login

import app.camera.connect.q_2
import androidx.compose.material3.SnackbarHostState
import app.scaffold.showMessage
import kotlinx.coroutines.flow.Flow

suspend fun LoginEventCollector(
    eventFlow: Flow<LoginEffectType>,
    repository: SnackbarHostState,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    onLoading: () -> Unit,
    onCancel: () -> Unit,
) {
    // Each effect is handled at most once. ShowError goes to the repository rather than to a
    // callback.
    q_2.k(eventFlow) { event ->
        when (event) {
            is NavigateRegisterEffect -> onSuccess()
            is ShowError -> repository.showMessage(event.message)
            is NavigateForgotPasswordEffect -> onFailure()
            else -> {
                // Initial needs no handling
                if (event != LoginEffect.Initial) {
                // Only Success and Failure reach a callback in this branch; any other effect is
                // dropped silently.
                if (event == LoginEffect.Success) {
                    onLoading()
                } else if (event == LoginEffect.Failure) {
                    onCancel()
                } }
            }
        }
    }
}
