/*
 * Shows a ShowUiErrorAction's message in a snackbar, suspending until it closes; any other action
 * type makes the cast throw.
 */
package app.branding2

import androidx.compose.material3.SnackbarHostState

class UrlLoadCollector(
    private val repository: SnackbarHostState,
    private val state: BrandingAction
) {
    suspend operator fun invoke() {
        val urlData = state as ShowUiErrorAction
        repository.showSnackbar(urlData.message)
    }
}
