package checklist

import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** refresh's step: the shared state goes back to null once a picked image has been taken up. */
internal class SharedRefresher(
    private val model: SharedViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model._sharedState.value = null
    }
}
