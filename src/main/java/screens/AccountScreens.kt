/*
 * Shows the forgot-password screen. It reads two flows from ForgotPasswordViewModel: one holds the
 * screen phase, which drives the spinner, and the other holds the reset status and error. The
 * typed email stays in local composition state until the button sends it as a ListenerRegistry
 * event. Navigation back is left to the caller's callback.
 */
package screens

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.forgotpassword.ListenerRegistry
import app.forgotpassword.ScreenState
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel

/** The account screens reached before signing in. */
object AccountScreens {
    /**
     * The forgot-password screen (route `forgot_password`): the email to send the reset link to
     * (a [ListenerRegistry] event), a progress indicator while it is requested, and the request's
     * status or error as the view model records them.
     */
    @Composable
    fun forgotPasswordScreen(
        modifier: Modifier = Modifier,
        viewModel: ForgotPasswordViewModel = hiltViewModel(),
        onNavigateBack: () -> Unit,
    ) {
        val uiState by viewModel.uiState.collectAsState()
        // A second flow, separate from the phase, holds the reset result and its error message.
        val reset by viewModel._uiState.collectAsState()
        val emailState = remember { mutableStateOf("") }
        Column(
            modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TextButton(onNavigateBack) { Text(stringResource(R.string.login)) }
            Text(stringResource(R.string.forgot_password), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.forgot_description))
            OutlinedTextField(
                emailState.value, { emailState.value = it }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.email)) }, singleLine = true,
            )
            // The spinner shows only while the phase is the ACTIVE singleton, compared by
            // identity.
            if (uiState === ScreenState.ACTIVE) {
                CircularProgressIndicator()
            }
            // Status and error are independent, so both may show at once; a null value hides its
            // line.
            reset.resetStatus?.let { Text(it) }
            reset.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Sends the text as typed, without checking it here; the button stays enabled during a
            // request.
            Button({ viewModel.onEvent(ListenerRegistry(emailState.value)) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.send_reset_link))
            }
        }
    }
}
