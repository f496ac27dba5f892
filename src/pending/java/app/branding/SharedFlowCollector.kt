package app.branding

import app.camera.connect.Flows
import app.flow.ActionSource
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/**
 * Collects the flow with a handler bound to the shared view model.
 */
class SharedFlowCollector(
    private val flow: ActionSource<Any?>,
    private val onUpdate: () -> Unit,
    private val sharedViewModel: SharedViewModel,
    private val eventId: String?
) {
    /**
     * Each emission is handled by a SharedEventLambda that holds onUpdate, the shared view model
     * and eventId.
     */
    suspend fun run() {
        Flows.collectWith(flow, SharedEventLambda(onUpdate, sharedViewModel, eventId, null))
    }
}
