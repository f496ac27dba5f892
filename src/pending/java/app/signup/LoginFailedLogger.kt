package app.signup

import app.scaffold.SearchAction
import oe.LoginFailure

/**
 * Prefixes the failure text so it reads as a login failure.
 */
suspend fun loginFailedLogger(authRepository: SearchAction, failure: LoginFailure) {
    authRepository.execute("Login failed: " + failure.message)
}
