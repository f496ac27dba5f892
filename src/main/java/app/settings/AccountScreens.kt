/*
 * Renders the change-password screen and the delete-account dialog, each bound to its view model
 * through a remembered ViewModelEventBinder that forwards user actions. The password screen keeps
 * the three typed fields and the last message in local Compose state. It collects the view model's
 * one-shot effects in a LaunchedEffect and mirrors messages to the shared snackbar. The delete
 * dialog sends the deletion action and then calls onDeleted straight away.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/**
 * Change password (route `settings/profile/change_password`): the current, new and confirmed
 * passwords; Save sends them ([UpdateChangePassword]). The view model's rule or server message, or
 * the changed password, shows on the screen and as the shared snackbar; [SettingsEvent.secondary]
 * (dismissed) goes back.
 */
@Composable
internal fun ChangePasswordContent(
    modifier: Modifier,
    viewModel: ChangePasswordViewModel,
    onBack: () -> Unit,
    sharedViewModel: SharedViewModel,
) {
    // Read only to disable Save while the view model reports loading.
    val state by viewModel.state.collectAsState()
    var current by remember { mutableStateOf("") }
    var new by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    // Holds the latest error or success text; it starts empty, so no message line shows until the
    // first effect sets one.
    var message by remember { mutableStateOf("") }
    val changed = stringResource(R.string.password_changed)
    // Keyed on viewModel, so recompositions reuse one binder and a new view model gets a fresh
    // one.
    val onEvent = remember(viewModel) { ViewModelEventBinder(0, viewModel) }
    // Keyed on viewModel, so collection restarts only when the view model changes, not on
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.effect.collect {
            when (it) {
                is ShowError -> message = it.message
                SettingsEvent.tertiary -> message = changed
                SettingsEvent.secondary -> onBack()
            }
            // Every effect except the dismissal posts the current message to the shared snackbar,
            // after the branch above has set it.
            if (it !== SettingsEvent.secondary) sharedViewModel.showMessage(message)
        }
    }
    // Back sends Dismiss rather than calling onBack; the screen leaves only when the effect
    // collector receives SettingsEvent.secondary.
    Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.change_password)) { onEvent(Dismiss.INSTANCE) } }) { padding ->
        Column(Modifier.padding(padding)) {
            val hidden = PasswordVisualTransformation()
            OutlinedTextField(current, { current = it }, label = { Text(stringResource(R.string.current_password)) }, visualTransformation = hidden)
            OutlinedTextField(new, { new = it }, label = { Text(stringResource(R.string.new_password)) }, visualTransformation = hidden)
            OutlinedTextField(confirm, { confirm = it }, label = { Text(stringResource(R.string.confirm_password)) }, visualTransformation = hidden)
            // Save is disabled only while the state is an IdleLoadingState whose isLoading is
            // true; any other state type leaves it enabled.
            Button(onClick = { onEvent(UpdateChangePassword(current, new, confirm)) }, enabled = (state as? IdleLoadingState)?.isLoading != true) {
                Text(stringResource(R.string.save))
            }
            if (message.isNotEmpty()) Text(message)
        }
    }
}

/**
 * Delete account (route `delete_account`): asks to confirm; confirming deletes the account
 * ([ClosedDestination]), after which the app's auth gate opens the login ([onDeleted]);
 * Cancel goes back.
 */
@Composable
internal fun DeleteAccountContent(
    modifier: Modifier,
    viewModel: DeleteAccountViewModel,
    onBack: () -> Unit,
    onDeleted: () -> Unit,
) {
    val onEvent = remember(viewModel) { ViewModelEventBinder(1, viewModel) }
    // Tapping outside the dialog and Cancel both just call onBack; only Delete sends
    // ClosedDestination and then onDeleted.
    AlertDialog(
        onDismissRequest = onBack,
        modifier = modifier,
        title = { Text(stringResource(R.string.delete_account_question)) },
        text = { Text(stringResource(R.string.delete_account_desc)) },
        confirmButton = {
            TextButton(onClick = { onEvent(ClosedDestination.INSTANCE); onDeleted() }) { Text(stringResource(R.string.delete)) }
        },
        dismissButton = { TextButton(onClick = onBack) { Text(stringResource(android.R.string.cancel)) } },
    )
}
