package app.signup

import app.scaffold.SearchAction
import app.scaffold.showError

private suspend fun SearchAction.loginFailure(result: oe.b_2) {
    // The result's message is shown as-is after the fixed prefix.
    showError("Login failed: ${result.b}")
}

/** [loginFailure] under the name its caller, [app.login.LoginGuardLambda], uses. */
suspend fun loginFailureCoroutine(service: SearchAction, result: oe.b_2) = service.loginFailure(result)
