package app.login

import com.torneto.quickfire.ui.screen.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The email sign-in [LoginIntentHandler] launches for a [LoginIntent]: [loginUserCoroutine]. The
 * handler passes a null [completion], as for its other coroutine bodies.
 */
class LoginTask(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginUserCoroutine(viewModel, email, password)
}

/** The Google credential sign-in [LoginIntentHandler] launches for a [GoogleLoginIntent]: [observeLoginCoroutine]. */
class GoogleLoginTask(
    private val viewModel: LoginViewModel,
    private val credential: com.google.firebase.auth.AuthCredential,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeLoginCoroutine(viewModel, credential)
}

/**
 * What [LoginIntentHandler] launches for [LoginRetryIntent.Refresh], which the FirebaseUI Google
 * sign-in sends once it has signed the user in: [GoogleSignInTask].
 */
class LoginRefreshTask(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GoogleSignInTask(viewModel)
}

/**
 * What [LoginIntentHandler] launches for [LoginRetryIntent.Retry], which the FirebaseUI Apple
 * sign-in sends once it has signed the user in: [AppleSignInTask].
 */
class LoginRetryTask(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppleSignInTask(viewModel)
}
