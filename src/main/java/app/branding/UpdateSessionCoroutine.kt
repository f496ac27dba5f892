/*
 * Observes all events in the local event database and layers actions over that flow. These are an
 * update of the event's client and session names, a lookup by eventId, and the view model's save
 * step. Failures go first to the view model's error handler. The collection step reports errors
 * through SessionFlowHandler in its session-edit mode.
 */
package app.branding

import android.util.Log
import app.camera.CameraEventController
import app.camera.connect.Flows
import app.repo.EventDatabaseProvider
import app.sync2.GetStringAction
import app.sync2.UpdateEventAction2
import app.flow.CatchFlow
import app.flow.CollectFlow
import app.flow.FlowWrapper
import app.flow.OnEachFlow
import app.navigation.ViewModelErrorHandler
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel

/**
 * Updates the event session details and collects the resulting flow.
 */
class UpdateSessionCoroutine(
    private val viewModel: BasicInformationViewModel,
    private val clientName: String?,
    private val sessionName: String?
) : suspend (String) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: BasicInformationViewModel, clientName: String?, sessionName: String?, continuation: Any?) :
        this(viewModel, clientName, sessionName)

    /** Runs the update for the session [eventId]: [run]. */
    override suspend fun invoke(eventId: String) = run(eventId)
    suspend fun run(eventId: String?) {
        // The cast throws if the repository is not a CameraEventController.
        val eventRepo = viewModel.repository as CameraEventController
        val events = (eventRepo.source as EventDatabaseProvider).observeAll()
        val eventFlow = FlowWrapper(events)
        val updateFlow = Flows.wrap(
            UpdateEventAction2(eventRepo, eventId, clientName, sessionName, null),
            eventFlow
        )
        val getEventFlow = Flows.wrap(
            GetStringAction(eventRepo, eventId, null),
            updateFlow
        )
        val onEachAction = OnEachFlow(
            BasicInformationSaveLambda(viewModel, clientName, sessionName, eventId, null),
            getEventFlow
        )
        val safeFlow = CatchFlow(onEachAction, ViewModelErrorHandler(viewModel, null, 2))
        // endState 0 selects SessionFlowHandler's edit branch, which casts viewModel to
        // BasicInformationViewModel, so the types line up.
        Flows.collectAll(CollectFlow(safeFlow, SessionFlowHandler(viewModel, clientName, sessionName, eventId, 0 /* endState = edit */)))
        // This is logged only after collectAll returns.
        Log.d("BasicInformationVM", "updateSession completed")
    }
}
