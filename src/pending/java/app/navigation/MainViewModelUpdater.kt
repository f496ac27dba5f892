package app.navigation

import com.torneto.quickfire.MainViewModel
import app.billing.ChecklistHelper
import data.SelectedOption
import kotlinx.coroutines.CoroutineScope
import model.Option

class MainViewModelUpdater(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The repository must be a ChecklistHelper, or this cast throws.
        val checklistHelper = viewModel.repository as ChecklistHelper
        var state = checklistHelper.uiState.value
        // A selected option is reset to the default one before it is saved and applied.
        if (state is SelectedOption) {
            state = SelectedOption(Option.DEFAULT)
        }
        // The state is persisted before it is applied.
        checklistHelper.store.save(state)
        checklistHelper.applyState(state)
    }
}
