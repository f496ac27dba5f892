package app.login

import app.scaffold.SearchAction
import app.scaffold.showMessage

/**
 * A null result.b gives "Login failed: null", since String plus null appends "null".
 */
suspend fun loginFailedCoroutine(service: SearchAction, result: oe.b_2) {
    service.showMessage("Login failed: " + result.b)
}

/** The Apple sign-in's end without a signed-in user ([LoginGuardLambda]'s mode 0), shown as [loginFailedCoroutine] shows it. */
suspend fun appleSignInCoroutine(service: SearchAction, result: oe.b_2) = loginFailedCoroutine(service, result)
