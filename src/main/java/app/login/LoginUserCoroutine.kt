/*
 * Signs in with email and password by nesting flows: SignInFlow wrapped by d9.q_2.g, chained after
 * ObserveUserFlow on the view model's repository, then wrapped by os.z_2, os.u_2 and os.b0_2 with
 * view-model handlers, and run by d9.q_2.j.
 */
package app.login

import android.util.Log
import app.sync2.ObserveUserFlow
import app.sync2.SignInFlow
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.login.LoginViewModel

suspend fun loginUserCoroutine(viewModel: LoginViewModel, email: String, password: String) {
    // Throws ClassCastException if the view model's repository is any other implementation.
    val repository = viewModel.repository as UserRepositoryImpl
    val signInFlow = d9.q_2.g(SignInFlow(email, password))
    val observedFlow = app.camera.connect.Flows.chain(ObserveUserFlow(repository, null), signInFlow)
    val startedFlow = os.z_2(settingsViewModel2(viewModel, email), observedFlow)
    val firstHandledFlow = os.u_2(startedFlow, loginUserResultHandler(viewModel, email, 0))
    val secondHandledFlow = os.b0_2(firstHandledFlow, loginUserResultHandler(viewModel, email, 1))
    d9.q_2.j(secondHandledFlow)
    // Reached only if d9.q_2.j returns without throwing.
    Log.d("LoginViewModel", "loginUser Login completed")
}
