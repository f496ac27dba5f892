/*
 * Builds the sign-up form. Email and password live in remembered state holders that are handed to
 * the shared field composable and read when create-account is pressed. The view model's event flow
 * is tapped for the navigate-to-login event and then passed to loginFlowLauncher, together with
 * the snackbar host, a callback that clears the password, the account-created text and two
 * navigation callbacks. That launch runs in a LaunchedEffect keyed on Unit, so once each time the
 * screen enters composition.
 */
package signup

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.signup.LoginEvent
import app.util2.EmailPasswordFields
import app.util2.ProviderSignInButtons
import app.signup.NavigateLoginEvent
import app.signup.RegisterEvent
import app.signup.ResetSignup
import app.signup.SignupAction
import app.signup.loginFlowLauncher
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import kotlinx.coroutines.flow.onEach

/** The sign-up screens. */
internal object SignupScreens {
    /**
     * The sign-up screen (route `register`): email and password, the create-account button (a
     * [RegisterEvent]), the Google and Apple sign-ups ([ProviderSignInButtons]: their results are
     * [LoginEvent]s) and the link back to login; a progress indicator while the account is created
     * ([ResetSignup]). Its events go to [loginFlowLauncher]: errors as snackbars, and once the
     * account is made a snackbar, then [onNavigateSetupProfile].
     */
    @Composable
    fun SignupScreen(
        modifier: Modifier = Modifier,
        viewModel: SignupViewModel = hiltViewModel(),
        onNavigateSetupProfile: () -> Unit,
        onNavigateLogin: () -> Unit,
        onNavigateHome: () -> Unit,
    ) {
        val uiState by viewModel.uiState.collectAsState()
        val emailState = remember { mutableStateOf("") }
        val passwordState = remember { mutableStateOf("") }
        val snackbarHostState = remember { SnackbarHostState() }
        // This is resolved during composition because stringResource cannot be called from inside
        // the effect's coroutine.
        val created = stringResource(R.string.account_created)
        // Keyed on Unit, so a different view model or new callbacks passed later do not restart
        // the collection.
        LaunchedEffect(Unit) {
            // onEach is lazy: the check runs only as loginFlowLauncher collects, and every event,
            // this one included, still passes on to it.
            val events = viewModel.event.onEach { if (it === NavigateLoginEvent.INSTANCE) onNavigateLogin() }
            loginFlowLauncher(
                events, snackbarHostState, { passwordState.value = "" }, created, onNavigateSetupProfile, onNavigateHome,
            )
        }
        Scaffold(modifier, snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                EmailPasswordFields(emailState, passwordState)
            // The indicator is shown only while the state is that exact instance, compared by
            // identity.
            if (uiState === ResetSignup.instance) {
                    CircularProgressIndicator()
                }
                // The fields are read when the button is tapped, so the event carries whatever is
                // typed at that moment.
                Button({ viewModel.onEvent(RegisterEvent(emailState.value, passwordState.value)) }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.create_account))
                }
                // Each result the buttons pass up is cast to SignupAction before it reaches the
                // view model, and the cast fails for any other type.
                ProviderSignInButtons({ viewModel.onEvent(it as SignupAction) }, snackbarHostState, googleMode = 3, appleMode = 2)
                // The link only sends an event; the screen leaves for login when the view model
                // emits the navigate event checked above.
                TextButton({ viewModel.onEvent(LoginEvent.loginCancelled) }) { Text(stringResource(R.string.login)) }
            }
        }
    }
}
