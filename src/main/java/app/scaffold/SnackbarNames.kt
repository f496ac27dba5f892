package app.scaffold

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.signup.PickerLaunchResult

/*
 * material3's SnackbarHostState under the name and member names the screens' effect handlers give
 * it: each shows its text as a snackbar with showSnackbar.
 */

typealias SearchAction = SnackbarHostState

/** Shows [message] and waits until the snackbar is gone. */
suspend fun SnackbarHostState.showMessage(message: String) {
    showSnackbar(message)
}

/** Shows [message] and waits until the snackbar is gone. */
suspend fun SnackbarHostState.showError(message: String) = showMessage(message)

/** Shows [message]; [PickerLaunchResult.Success] once the snackbar has been shown and dismissed. */
suspend fun SnackbarHostState.execute(message: String): PickerLaunchResult =
    if (showSnackbar(message) == SnackbarResult.Dismissed) PickerLaunchResult.Success else PickerLaunchResult.ActionPerformed
