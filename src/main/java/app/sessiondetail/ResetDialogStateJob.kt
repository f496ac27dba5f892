/*
 * Reads the checklist helper's current dialog state and passes that same value to
 * transitionDialogState, run as a suspend job of CoroutineScope.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import app.billing.ChecklistHelper

class ResetDialogStateJob(

    private val viewModel: SessionDetailViewModel

) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(viewModel: SessionDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is ignored, and invoke only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {

        // The value is captured before the call, so the transition receives the state current at
        // this moment. Both casts throw if settingsSource is not a ChecklistHelper.
        val currentState = (viewModel
            .settingsSource as ChecklistHelper)
            .dialogState
            .value

        (viewModel
            .settingsSource as ChecklistHelper)
            .transitionDialogState(
                currentState
            )

    }

}
