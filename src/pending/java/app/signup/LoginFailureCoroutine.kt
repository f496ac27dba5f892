package app.signup

import app.auth.LoginResult
import app.scaffold.SearchAction

private suspend fun SearchAction.loginFailure(result: LoginResult) {
    // The result's message is shown as-is after the fixed prefix.
    showError("Login failed: ${result.message}")
}
