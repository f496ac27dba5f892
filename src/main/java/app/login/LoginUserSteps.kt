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

/** A Java start step (a SuspendLambda taking the collector) as `onStart` takes it. */
fun startStep(step: Any) = step as suspend FlowCollector<Any?>.() -> Unit

/** A Java step taking each value (a SuspendLambda) as `onEach` takes it. */
fun eachStep(step: Any) = step as suspend (Any?) -> Unit

/** A Java completion step (a SuspendLambda taking the collector and the cause) as `onCompletion` takes it. */
fun completionStep(step: Any) = step as suspend FlowCollector<Any?>.(Throwable?) -> Unit

/** A Java failure step (a SuspendLambda taking the collector and the failure) as `catch` takes it. */
fun failureStep(step: Any) = step as suspend FlowCollector<Any?>.(Throwable) -> Unit

/** The start step of the Google credential sign-in, [LoginLoadingSetter]: loading on. */
fun loginLoadingSetter(viewModel: LoginViewModel) = startStep(LoginLoadingSetter(viewModel, null))

/** The step of the Google credential sign-in for each result, [LoginResultNavigator]: Success or Failure. */
fun loginResultNavigator(viewModel: LoginViewModel) = eachStep(LoginResultNavigator(viewModel, null))

/**
 * The failure step of the Google credential sign-in: the failure shown as the email sign-in shows
 * it ([LoginUserResultHandler] on completion: loading off, the message as a ShowError).
 */
fun viewModelErrorHandler(viewModel: LoginViewModel, @Suppress("UNUSED_PARAMETER") mode: Int) =
    loginUserResultHandler(viewModel, "", 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit

/** The completion step of the Google credential sign-in: loading off. */
fun loginViewModelErrorHandler(viewModel: LoginViewModel, @Suppress("UNUSED_PARAMETER") mode: Int):
    suspend FlowCollector<Any?>.(Throwable?) -> Unit = { viewModel.loading.value = false }
