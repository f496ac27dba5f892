package checklist

import app.viewmodel.coroutines.ViewModelErrorLogger
import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The checklist view model's first load: syncChecklist once, so the onboarding
 * checklist (GET user/checklist) is in the local database for [ChecklistObserver] to read.
 */
internal class ChecklistLoader(
    private val model: ChecklistViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        syncChecklist(model)
    }
}

/**
 * Fetches the user's checklist into the local database once; a failure is logged
 * ("failed when do syncChecklist") and dropped.
 */
internal suspend fun syncChecklist(model: ChecklistViewModel) {
    syncOnce(model.userRepository.loadPlan(), ViewModelErrorLogger(23, null))
}
