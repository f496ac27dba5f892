package app.sessiondetail

import checklist.ChecklistHelperImpl
import checklist.DialogState
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the current dialog state straight back to onRetryDialogState. Both casts throw if
 * checklistHelper has another type.
 */
suspend fun CoroutineScope.MainPageStateCollector(mainPageViewModel: MainPageViewModel) {
    val value = (mainPageViewModel.checklistHelper as ChecklistHelperImpl).dialogState.value as DialogState
    (mainPageViewModel.checklistHelper as ChecklistHelperImpl).onRetryDialogState(value)
}

/**
 * [MainPageStateCollector] in the router's call shape: a suspend lambda of the scope (the
 * continuation it is given is unused).
 */
class MainPageStateCollector(
    private val mainPageViewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.MainPageStateCollector(mainPageViewModel)
}
