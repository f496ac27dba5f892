package app.sessiondetail

import app.billing.ChecklistHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel

/**
 * Re-applies the current dialog state through onReturnToDialogState. settingsSource must be a
 * ChecklistHelper, or the casts throw.
 */
class SessionStateCoroutine(
    @JvmField val viewModel: SessionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state passed is the one read here, before the call starts.
        val value = (viewModel.settingsSource as ChecklistHelper).dialogState.value
        (viewModel.settingsSource as ChecklistHelper).onReturnToDialogState(value)
    }
}
