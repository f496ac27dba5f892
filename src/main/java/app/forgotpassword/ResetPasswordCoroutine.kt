/*
 * Drives the repository's password-reset flow and mirrors it in the UI state: cleared at start, an
 * error on failure, a success message otherwise.
 */
package app.forgotpassword

import android.util.Log
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * The cast throws ClassCastException unless repository is a UserRepositoryImpl.
 */
suspend fun ForgotPasswordViewModel.resetPassword(email: String) {
    (repository as UserRepositoryImpl).sendPasswordResetEmailFlow2(email)
        .onStart { _uiState.update { it.copy(resetStatus = null, error = null) } }
        .catch {
            _uiState.update { state ->
                Log.e("ForgotPasswordViewModel", "Failed to send reset email", it)
                state.copy(resetStatus = null, error = "Failed to send reset email")
            }
        }
        .onCompletion { cause ->
            if (cause == null) {
                // Because catch sits before onCompletion, a caught failure still completes with a
                // null cause, so the error check keeps the success text from replacing it; a
                // cancellation gives a non-null cause and no update.
                _uiState.update { state ->
                    if (state.error == null) state.copy(resetStatus = "Reset email sent to $email") else state
                }
            }
        }
        .collect()
    Log.d("ForgotPasswordViewModel", "resetPassword completed")
}
