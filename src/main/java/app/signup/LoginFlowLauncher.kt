/*
 * Collects the event flow until it ends and routes each event to the snackbar action or a caller
 * callback: error events show their message, reset events call onReset, and existing-user sign-in
 * calls onExistingUser.
 */
package app.signup

import app.scaffold.SearchAction
import app.scaffold.execute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun loginFlowLauncher(
    source: Flow<*>,
    snackbarHostState: SearchAction,
    onReset: () -> Unit,
    accountCreatedMessage: String,
    onAccountCreated: () -> Unit,
    onExistingUser: () -> Unit,
) {
    source.collect { event ->
        when (event) {
            is ShowErrorEvent -> snackbarHostState.execute(event.message)
            is ResetEvent -> onReset()
            // This when has no else, so navigateHome and any event matching no branch are ignored
            // and collection goes on.
            NavigationEvent.navigateHome -> {}
            // onAccountCreated runs only when the snackbar with accountCreatedMessage returns Success.
            NavigationEvent.accountCreated -> {
                val snackbarResult = snackbarHostState.execute(accountCreatedMessage)
                when (snackbarResult) {
                    PickerLaunchResult.Success -> onAccountCreated()
                    else -> {}
                }
            }
            NavigationEvent.existingUserSignedIn -> onExistingUser()
        }
    }
}
