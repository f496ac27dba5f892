@file:Suppress("UNCHECKED_CAST")

package app.login

import com.torneto.quickfire.ui.screen.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The start step of the email sign-in, [LoginUserAction]: loading on, the email tracked. */
fun settingsViewModel2(viewModel: LoginViewModel, email: String) =
    LoginUserAction(viewModel, email, null) as suspend FlowCollector<Any?>.() -> Unit

/**
 * The end steps of the email sign-in, [LoginUserResultHandler]: [mode] 0 on completion (the
 * result effect), any other on a failure (logged and tracked).
 */
fun loginUserResultHandler(viewModel: LoginViewModel, email: String, mode: Int) =
    LoginUserResultHandler(viewModel, email, null, mode) as suspend FlowCollector<Any?>.(Throwable?) -> Unit
