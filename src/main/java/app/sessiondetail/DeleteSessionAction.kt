package app.sessiondetail

import kotlin.coroutines.Continuation

import android.util.Log

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class DeleteSessionAction(val viewModel: SessionDetailViewModel) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(viewModel: SessionDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {

        // The event id is read once, at invocation. Later changes to searchQuery do not affect
        // this deletion.
        val eventId = viewModel.searchQuery.value
        // Started (DeleteSessionEffect: loading, the session list's sync, tracked), then on its end
        // the screen is told the session is deleted, or shown the failure (SessionErrorHandler).
        // The deletion's flow follows the signed-in user: its first value is the deletion done.
        viewModel.settingsStore.deleteSession(eventId).take(1)
            .onStart(DeleteSessionEffect(viewModel, eventId, null) as suspend FlowCollector<Any?>.() -> Unit)
            .onCompletion { SessionErrorHandler(6, viewModel).handleError(this, it) }
            .catch { SessionErrorHandler(7, viewModel).handleError(this, it) }
            .collect()
        Log.d("SessionDetailViewModel", "deleteSession completed")
    }
}
