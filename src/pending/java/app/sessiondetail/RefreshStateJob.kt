package app.sessiondetail

import app.billing.MainPageStateManager
import app.billing.MainPageUiState
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel

class RefreshStateJob(private val viewModel: MainPageViewModel) {
    /**
     * Re-submits the current dialog state unchanged. Throws if stateManager is not a
     * MainPageStateManager.
     */
    suspend fun run() {
        val current = (viewModel.stateManager as MainPageStateManager).dialogState.value as MainPageUiState
        (viewModel.stateManager as MainPageStateManager).transitionDialogState(current)
    }
}
