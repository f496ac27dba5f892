package app.util2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.lambda.m_2
import app.login.ErrorNotificationTask
import app.login.ErrorState
import app.login.ForgotPasswordIntent
import app.login.LoginEffectType
import app.login.LoginEventCollector
import app.login.LoginGuardLambda
import app.login.LoginIntent
import app.login.LoginIntentType
import app.login.LoginRetryIntent
import app.login.LoginScreenTracker
import app.login.NotificationLauncher
import app.login.RegisterIntent
import app.login.SignInResultLambda
import app.providers.MixpanelLocals
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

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
 * The login form: email and password, the login button (a [LoginIntent]), the Google and Apple
 * sign-ins ([ProviderSignInButtons]: their results are [LoginRetryIntent]s), the forgot-password
 * and register links; a progress indicator while a sign-in runs ([ErrorState]); the effects go to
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
    val onResult: (Any) -> Unit = { onEvent(it as LoginIntentType) }
    // Google One Tap's result, as the first commit's screen registers it: no One Tap client is ever
    // set in its holder, so it sends nothing.
    val oneTapClient = remember { Ref.ObjectRef<cg.l_2?>() }
    rememberLauncherForActivityResult(StartIntentSenderForResult(), SignInResultLambda(oneTapClient, onResult, 0))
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
            ProviderSignInButtons(onResult, snackbarHostState, googleMode = 1, appleMode = 0)
            TextButton({ onEvent(ForgotPasswordIntent.INSTANCE) }) { Text(stringResource(R.string.forgot_password)) }
            TextButton({ onEvent(RegisterIntent.INSTANCE) }) { Text(stringResource(R.string.create_account)) }
        }
    }
}

/**
 * The Google and Apple buttons that the sign-in and sign-up screens share: each starts FirebaseUI's
 * sign-in with its provider ([NotificationLauncher], [ErrorNotificationTask]), whose result goes to
 * [LoginGuardLambda] in the screen's mode, and so to [onResult] once the user is signed in.
 */
@Composable
fun ProviderSignInButtons(onResult: (Any) -> Unit, snackbarHostState: SnackbarHostState, googleMode: Int, appleMode: Int) {
    val scope = rememberCoroutineScope()
    val google = rememberLauncherForActivityResult(
        FirebaseAuthUIActivityResultContract(), LoginGuardLambda(onResult, scope, snackbarHostState, googleMode),
    )
    val apple = rememberLauncherForActivityResult(
        FirebaseAuthUIActivityResultContract(), LoginGuardLambda(onResult, scope, snackbarHostState, appleMode),
    )
    val appleProvider = remember {
        ne.b_2().apply {
            a.putStringArrayList("generic_oauth_scopes", arrayListOf("email"))
            a.putSerializable("generic_oauth_custom_parameters", hashMapOf("locale" to ""))
        }.n()
    }
    OutlinedButton({ NotificationLauncher(m_2(google))() }, Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.continue_with_google))
    }
    OutlinedButton({ ErrorNotificationTask(appleProvider, m_2(apple))() }, Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.continue_with_apple))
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
