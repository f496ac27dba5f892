package app.settings

import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The start of the change-password chain: [SubmitChangePassword] (the screen is loading, the submit
 * is tracked with the passwords redacted), run as the chain's `onStart` action.
 */
internal class ChangePasswordStartAction(
    private val viewModel: ChangePasswordViewModel,
    private val currentPassword: String,
    private val newPassword: String,
    private val confirmPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        (SubmitChangePassword(viewModel, currentPassword, newPassword, confirmPassword, null) as suspend (Any?) -> Unit)(collector)
    }
}
