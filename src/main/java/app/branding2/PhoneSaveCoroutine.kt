/*
 * Shows the event's message as a snackbar; request must be a ShowSnackbarEvent or the cast throws.
 */
package app.branding2

import androidx.compose.material3.SnackbarHostState

private suspend fun PhoneSaveCoroutine(repository: SnackbarHostState,request:BrandingEvent) {
    repository.showSnackbar((request as ShowSnackbarEvent).message)
}
