/*
 * Shows a ShowErrorEvent's message in a snackbar and suspends until the snackbar closes. The flag
 * is cleared only when the snackbar is dismissed rather than acted on.
 */
package app.branding2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

class ResultFlagCollector(
    private val repository: SnackbarHostState,
    private val state: BrandingEvent,
    private val flagState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val errorData = state as ShowErrorEvent
        val result = repository.showSnackbar(errorData.message)
        // SnackbarResult.Dismissed has ordinal 0, so pressing the action leaves the flag set.
        if (result.ordinal == 0) {
            flagState.value = false
        }
    }
}
