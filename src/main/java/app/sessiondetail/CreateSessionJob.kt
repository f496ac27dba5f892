package app.sessiondetail

import android.util.Log
import app.util2.trackProcessComplete
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.CreateSessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

/**
 * Creates the session [name] for [clientName] (POST event), as CreateSessionActionCollector
 * launches it: CreateEventEffect marks the screen busy and tracks the click, CreateSessionEffect
 * opens the created session; when the call ends the screen is idle again and is reset, or shown
 * the failure, which is also logged and tracked.
 */
class CreateSessionJob(
    private val viewModel: CreateSessionViewModel,
    private val name: String,
    private val clientName: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val started = (CreateEventEffect(viewModel, name, clientName, null) as Any) as suspend FlowCollector<Any?>.() -> Unit
        val created = (CreateSessionEffect(viewModel, null) as Any) as suspend (Any?) -> Unit
        // The repository's flow creates the session again for each change of the signed-in user it
        // follows; one CreateEvent creates one session, so the job ends after the first.
        viewModel.cameraController.createEvent(name, clientName)
            .take(1)
            .onStart(started)
            .onEach(created)
            .onCompletion { error ->
                viewModel.isLoading.value = false
                if (error != null) {
                    viewModel.sendEvent(ShowError(error.message ?: ""))
                } else {
                    trackProcessComplete(
                        viewModel.mixPanelVM,
                        mapOf("Name" to "Create Event", "Event Name" to name, "Client Name" to clientName),
                    )
                    viewModel.sendEvent(ResetSessionAction.INSTANCE)
                }
            }
            .catch { error ->
                Log.d("CreateSessionViewModel", "createEvent: ${error.message}", error)
                viewModel.errorLogger.logError("CreateSessionViewModel", "createEvent logger: ${error.message}", error)
                trackProcessError(
                    viewModel.mixPanelVM,
                    mapOf(
                        "Name" to "Create Event", "Event Name" to name, "Client Name" to clientName,
                        "Error" to (error.message ?: ""),
                    ),
                )
            }
            .collect()
    }
}
