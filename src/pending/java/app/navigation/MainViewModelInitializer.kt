/*
 * Clears the main view model's dialog state, then posts the default signal.
 */
package app.navigation

import app.billing.DefaultSignal
import app.billing.DialogStateManager
import com.torneto.quickfire.MainViewModel

class MainViewModelInitializer(
    private val mainViewModel: MainViewModel
) {
    suspend fun initialize() {
        // The cast is unchecked, so any other controller type throws ClassCastException.
        val dialogStateManager = mainViewModel.dialogController as DialogStateManager
        dialogStateManager.dialogStateHolder.reset()
        dialogStateManager.updateDialogState(DefaultSignal)
    }
}
