package app.password

import app.logging.Logger2
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The change-password chain's `catch` ([variant] 1): the failure goes to the log, the view model's
 * error logger and analytics ("Process Error", the passwords masked), as
 * app.branding.SessionFlowHandler reports a password change's error.
 */
internal class PasswordFormAction(
    private val viewModel: ChangePasswordViewModel,
    @Suppress("UNUSED_PARAMETER") currentPassword: String,
    @Suppress("UNUSED_PARAMETER") newPassword: String,
    @Suppress("UNUSED_PARAMETER") confirmPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        check(variant == 1) { "PasswordFormAction variant $variant" }
        val message = error.message
        Logger2.logError("changePassword: ", message, "ChangePasswordVM", error)
        Logger2.logErrorTo("changePassword logger: ", message, viewModel.dispatcher, "ChangePasswordVM", error)
        trackProcessError(
            viewModel.scope,
            mapOf("Name" to "Change Password", "Current Password" to "***", "New Password" to "***", "Confirm Password" to "***", "Error" to (message ?: "")),
        )
    }
}
