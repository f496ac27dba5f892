/*
 * Forces an event sync from the session detail view model: it logs, emits Unit on uploadEvents,
 * then calls updateInternal on the event syncer with both flags true.
 */
package app.sessiondetail

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

class ForceRefreshTrigger(
    private val model: SessionDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The call shape of the router, which passes a suspend lambda's continuation (unused). */
    constructor(model: SessionDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model)

    /**
     * The scope argument is ignored; both call shapes run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        Log.d("SessionDetailViewModel", "TRIGGER FORCE VM")
        model.uploadEvents.emit(Unit)
        // Runs only after the emit above has returned.
        model.eventSyncer.updateInternal(true, true)
    }
}
