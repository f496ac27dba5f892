package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlin.coroutines.Continuation

/**
 * The ClearSelection action's step: no photo of the open session stays selected (the view model's
 * [SessionDetailViewModel.selection] empties).
 */
class ClearSelectionJob(
    private val viewModel: SessionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(sessionId: String) {
        viewModel.selection.value = emptyList()
    }
}
