package app.sessiondetail

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import app.billing.ChecklistHelper

class ResetDialogStateJob(

    private val viewModel: SessionDetailViewModel

) {

    suspend fun run() {

        // The current dialog state is passed back as the transition target, so no new dialog is
        // chosen here.
        val currentState = (viewModel
            .settingsSource as ChecklistHelper)
            .dialogState
            .value

        (viewModel
            .settingsSource as ChecklistHelper)
            .transitionDialogState(
                currentState
            )

    }

}
