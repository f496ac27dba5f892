/*
 * Signs in with the credential and sends each result through awaitLoadingFinished, then
 * signupConsentNavigator. viewModelErrorHandler gets code 5 on every termination, with a null
 * cause after a normal end; handleError then gets code 9 for a failure.
 */
package app.signup

import com.torneto.quickfire.ui.screen.register.SignupViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import ki.AuthCredentialSource
import app.navigation.viewModelErrorHandler
import app.login.handleError

suspend fun signupFlowCoroutine(viewModel: SignupViewModel, credential: AuthCredentialSource?) {
    val flow = (viewModel.userRepository as app.sync2.UserRepositoryImpl)
        .signIn(credential)
    flow.map { awaitLoadingFinished(viewModel, it) }
        .onEach { signupConsentNavigator(viewModel, it) }
        .onCompletion { viewModelErrorHandler(viewModel, 5, it) }
        .catch { handleError(viewModel, 9, it) }
        .collect()
}
