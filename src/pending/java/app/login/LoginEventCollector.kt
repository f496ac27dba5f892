package app.login

import app.camera.connect.q_2
import app.scaffold.z3_2
import os.h_2

suspend fun LoginEventCollector(
    eventFlow: h_2<LoginEffect>,
    repository: z3_2,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
    onLoading: () -> Unit,
    onCancel: () -> Unit,
) {
    // Each effect is handled at most once. ShowError goes to the repository rather than to a
    // callback.
    q_2.k(eventFlow) { event ->
        when (event) {
            is LoginEffect.NavigateRegisterEffect -> onSuccess()
            is LoginEffect.ShowError -> z3_2.c(repository, event.message)
            is LoginEffect.NavigateForgotPasswordEffect -> onFailure()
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
