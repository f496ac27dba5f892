package app.login

import app.scaffold.SearchAction

/**
 * A null result.b gives "Login failed: null", since String plus null appends "null".
 */
suspend fun loginFailedCoroutine(service: SearchAction, result: oe.b_2) {
    service.showMessage("Login failed: " + result.b)
}
