/*
 * Routes each effect: NavigateEffect shows its route through the repository, DismissEffect runs
 * the callback, and NoEffect does nothing.
 */
package app.forgotpassword

import app.scaffold.SearchAction

suspend fun UiEventHandler(event: ForgotPasswordEffect, repository: SearchAction, onAction: () -> Unit) {
    when (event) {
        is NavigateEffect -> repository.showMessage(event.route)
        is DismissEffect -> onAction()
        NoEffect -> Unit
    }
}
