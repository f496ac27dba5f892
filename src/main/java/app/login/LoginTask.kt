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
