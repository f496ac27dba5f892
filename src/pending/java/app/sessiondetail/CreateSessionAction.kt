/*
 * Creates a session from a name and description: the controller's createEvent flow sets LOADING on
 * start, then is wrapped with lambdas that set SUCCESS_EVENT_CREATED, pass their argument to
 * handleSessionCreateException and submit a dashboard event, and is then collected.
 */
package app.sessiondetail

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class CreateSessionAction(
    private val viewModel: CreateSessionViewModel,
    private val sessionName: String,
    private val sessionDescription: String,
) {

    suspend operator fun invoke() {
        val createFlow = viewModel.eventController.createEvent(sessionName, sessionDescription)
            .onStart { viewModel.updateUiState(LOADING) }

        val updatedFlow = d9.q_2.N({ viewModel.updateUiState(SUCCESS_EVENT_CREATED) }, createFlow)

        val handledFlow = os.u_2(updatedFlow) {
            viewModel.handleSessionCreateException(it)
        }

        // The name and description given to createEvent are reused for the dashboard event.
        os.b0_2(handledFlow) {
            viewModel.submitDashBoardEvent(sessionName, sessionDescription)
        }.collect()

        Log.d("CreateSessionViewModel", "createEvent completed")
    }
}
