package app.forgotpassword

import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Handles one forgot-password screen action: a [ListenerRegistry] requests the reset email
 * ([resetPassword]). Its callers pass a null [completion], as for the other coroutine bodies.
 */
class ForgotPasswordEventTask(
    private val event: ForgotPasswordViewModel.UiEvent,
    private val viewModel: ForgotPasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is ListenerRegistry -> viewModel.resetPassword(event.email)
        }
    }
}
