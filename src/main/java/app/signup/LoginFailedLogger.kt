/*
 * Hands execute a "Login failed: " message ending in the failure's b.
 */
package app.signup

import app.scaffold.SearchAction
import app.scaffold.execute

suspend fun loginFailedLogger(authRepository: SearchAction, failure: oe.b_2) {
    authRepository.execute("Login failed: " + failure.b)
}
