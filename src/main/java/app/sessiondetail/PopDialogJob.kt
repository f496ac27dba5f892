/*
 * Restores the dialog shown before the current one in the checklist helper's currentDialog
 * history, pushes the result to the state holder and updates dialog state. DefaultSignal is used
 * when the history has fewer than two entries. The job is a suspend function of CoroutineScope:
 * invoke delegates to run, and the second constructor takes and ignores a continuation.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import app.billing.ChecklistHelper
import app.billing.DefaultSignal
import app.billing.MainPageUiState as DialogStates

class PopDialogJob(

    private val viewModel: SessionDetailViewModel

) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(viewModel: SessionDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {

        val currentState = (viewModel
            .settingsSource as ChecklistHelper)
            .dialogState
            .value

        val settingsSource = viewModel
            .settingsSource as ChecklistHelper

        val history = settingsSource
            .dialogStateHolder
            .stateHistories[
                "currentDialog"
            ] as MutableList<DialogStates>?

        // Drop the current dialog and fall back to the previous one
        val newState: DialogStates =

            if (
                history != null &&
                history.size > 1
            ) {

                // With history [A, B, C], removeLast drops C and last then yields B, leaving [A,
                // B] in the stored list.
                history.removeLast()

                history.last()

            } else {

                // A missing or single-entry history is left as it is, and DefaultSignal becomes
                // the new state.
                DefaultSignal

            }

        settingsSource
            .dialogStateHolder
            .pushState(newState)

        settingsSource
            .updateDialogState(newState)

    }

}
