/*
 * Deletes the current session when invoked: it records a Delete Session analytics event and a
 * people increment for the session ID, then builds the controller's refreshEvent flow, wraps it
 * with a lambda that shows a try-again dialog and one that clears LOADING, and collects it.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class DeleteSessionAction2(private val viewModel: MainPageViewModel) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(viewModel: MainPageViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /**
     * Ignores the scope and runs the parameterless invoke, letting the object act as a suspend
     * lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val sessionId = viewModel.sessionId.value
        val mixPanel = viewModel.mixPanel

        mixPanel.trackViewModelEvent(
            mapOf(
                "Name" to "Delete Session",
                "Session ID" to sessionId
            )
        )

        mixPanel.people().increment("Delete Session", 1.0)

        // onStart sets LOADING to true before the upstream flow begins.
        val deleteFlow = viewModel.eventController.refreshEvent(sessionId)
            .onStart { viewModel.updateUiState(LOADING, true) }

        val handledFlow = os.u_2(deleteFlow) {
            viewModel.showDialog(
                viewModel.getString(R.string.delete_event_fail),
                viewModel.getString(R.string.please_try_again_later)
            )
        }

        os.b0_2(handledFlow) { viewModel.updateUiState(LOADING, false) }.collect()

        Log.d("MainPageViewModel", "deleteSession completed")
    }
}
