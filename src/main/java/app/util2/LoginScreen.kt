package app.util2

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.login.ErrorState
import app.login.ForgotPasswordIntent
import app.login.LoginEffectType
import app.login.LoginEventCollector
import app.login.LoginIntent
import app.login.LoginIntentType
import app.login.LoginScreenTracker
import app.login.RegisterIntent
import app.providers.MixpanelLocals
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The login screen (route `login`): tracks its page view, shows [model]'s state and hands its
 * effects and events to [LoginContent].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginScreen(
    modifier: Modifier = Modifier,
    model: LoginViewModel = hiltViewModel(),
    onNavigateHome: () -> Unit,
    onNavigateRegister: () -> Unit,
    onNavigateForgotPassword: () -> Unit,
    onNavigateSetupProfile: () -> Unit,
) {
    val uiState by model.uiState.collectAsState()
    val mixpanel = MixpanelLocals.localMixpanel.current
    LaunchedEffect(Unit) { (LoginScreenTracker(mixpanel, null) as suspend CoroutineScope.() -> Unit)(this) }
    LoginContent(
        modifier, uiState, model.effect, model::onEvent,
        onNavigateHome, onNavigateRegister, onNavigateForgotPassword, onNavigateSetupProfile,
    )
}

/**
 * The login form: email and password, the login button (a [LoginIntent]), the forgot-password and
 * register links; a progress indicator while a sign-in runs ([ErrorState]); the effects go to
 * [LoginEventCollector] (errors as snackbars, the navigation callbacks).
 */
@Composable
fun LoginContent(
    modifier: Modifier = Modifier,
    uiState: Any,
    uiEffect: Flow<LoginEffectType>,
    onEvent: (LoginIntentType) -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateRegister: () -> Unit,
    onNavigateForgotPassword: () -> Unit,
    onNavigateSetupProfile: () -> Unit,
) {
    val emailState = remember { mutableStateOf("") }
    val passwordState = remember { mutableStateOf("") }
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(Unit) {
        LoginEventCollector(
            uiEffect, snackbarHostState, onNavigateRegister, onNavigateForgotPassword, onNavigateHome,
            onNavigateSetupProfile,
        )
    }
    Scaffold(modifier, snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            EmailPasswordFields(emailState, passwordState)
            if (uiState === ErrorState.INSTANCE) {
                CircularProgressIndicator()
            }
            Button({ onEvent(LoginIntent(emailState.value, passwordState.value)) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.login))
            }
            TextButton({ onEvent(ForgotPasswordIntent.INSTANCE) }) { Text(stringResource(R.string.forgot_password)) }
            TextButton({ onEvent(RegisterIntent.INSTANCE) }) { Text(stringResource(R.string.create_account)) }
        }
    }
}

/** The email and password fields that the sign-in and sign-up screens share. */
@Composable
fun EmailPasswordFields(emailState: MutableState<String>, passwordState: MutableState<String>) {
    OutlinedTextField(
        emailState.value, { emailState.value = it }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.email)) }, singleLine = true,
    )
    OutlinedTextField(
        passwordState.value, { passwordState.value = it }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.password)) }, singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
    )
}
