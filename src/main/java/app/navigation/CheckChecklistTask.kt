package app.navigation

import com.torneto.quickfire.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The checklist check that ChecklistCheckCoroutine launches on the main view model's scope:
 * [checkChecklistCollector], which works out the dialog the onboarding checklist shows now.
 */
internal class CheckChecklistTask(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkChecklistCollector(viewModel)
}
