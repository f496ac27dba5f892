/*
 * Collects each effect from the source in turn and hands it, with the repository and callback, to
 * UiEventHandler.
 */
package app.forgotpassword

import app.flows.collectEach
import app.scaffold.SearchAction
import app.streams.ActionSource

suspend fun EventCollector(flow: ActionSource<ForgotPasswordEffect>, repository: SearchAction, onComplete: () -> Unit) =
    flow.collectEach { event ->
        UiEventHandler(event, repository, onComplete)
    }
