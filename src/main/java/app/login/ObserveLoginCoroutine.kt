/*
 * Signs in with a Firebase credential through the repository's signIn flow, wraps it with loading,
 * navigation and two error handlers, then runs it with d9.q_2.j.
 */
package app.login

import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.login.LoginViewModel

suspend fun observeLoginCoroutine(viewModel: LoginViewModel, credentials: com.google.firebase.auth.AuthCredential) {
    val signInFlow = (viewModel.repository as UserRepositoryImpl).signIn(credentials)
    val loadingFlow = os.z_2(loginLoadingSetter(viewModel), signInFlow)
    val navigatedFlow = d9.q_2.N(loginResultNavigator(viewModel), loadingFlow)
    val handledFlow = os.b0_2(navigatedFlow, viewModelErrorHandler(viewModel, 1))
    // The b0_2 wrapper with mode 1 is applied before u_2 with mode 0, the reverse of the order in
    // loginUserCoroutine.
    val finalFlow = os.u_2(handledFlow, loginViewModelErrorHandler(viewModel, 0))
    d9.q_2.j(finalFlow)
}
