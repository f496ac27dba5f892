/*
 * Suspend job that reads the current dialog state from the view model's MainPageStateManager and
 * hands it straight back to transitionDialogState, so the manager works from the state it holds
 * right now.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.billing.MainPageStateManager
import app.billing.MainPageUiState
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel

class RefreshStateJob(private val viewModel: MainPageViewModel) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(viewModel: MainPageViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is ignored; all the work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val current = (viewModel.stateManager as MainPageStateManager).dialogState.value as MainPageUiState
        (viewModel.stateManager as MainPageStateManager).transitionDialogState(current)
    }
}
