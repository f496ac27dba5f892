/*
 * Saves the default status for the session held in the view model's status text. It first records
 * a click event carrying the auto-publish flag and session id, then builds a flow from a lookup
 * action, a status-update action and the data source's changes, and collects it. The start,
 * completion and failure hooks each receive the view model.
 */
package app.branding

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.sync2.StringLookupAction
import app.sync2.UpdateDefaultStatusAction
import app.util2.trackActionClick
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SaveChangesAction(
    private val viewModel: DefaultStatusViewModel,
    private val autoPublish: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: DefaultStatusViewModel, autoPublish: Boolean, continuation: Any?) : this(viewModel, autoPublish)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val sessionId = viewModel.statusText.value
        // Check if session id is not blank
        if (sessionId.isBlank()) {
            // Blank status text returns before any tracking or saving.
            return
        }

        trackActionClick(viewModel.logger, mapOf(
            Pair("Name", "Save Changes"),
            Pair("Auto Publish", autoPublish),
            Pair("Session ID", sessionId)
        ))

        // onCompletion runs whether the chain ends normally or fails, catch handles failures from
        // everything above it, and collect() suspends until the chain finishes.
        d9.q_2.w(
            StringLookupAction(viewModel.repository, sessionId, null),
            d9.q_2.w(
                UpdateDefaultStatusAction(viewModel.repository, sessionId, autoPublish, null),
                os.m0_2(viewModel.repository.dataSource.changes())
            )
        ).onStart(DefaultStatusOnStart(viewModel))
            .onCompletion(DefaultStatusSideEffect(viewModel))
            .catch(ChangeImageStatusCoroutine(viewModel, autoPublish, sessionId))
            .collect()

        Log.d("DefaultStatusViewModel", "saveChanges completed")
    }

}
