package checklist

import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * observeLiveChecklist: each checklist the local database holds for the user is
 * published as the view model's state by [ChecklistObserverAction].
 */
internal class ChecklistObserver(
    private val model: ChecklistViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (model.userRepository.loadEvents() as Flow<Any?>)
            .collectLatest(ChecklistObserverAction(model, null) as suspend (Any?) -> Unit)
    }
}
