package mainpage

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation

/**
 * The `onEach` step of the billing subscription state's updates on the main page: each new state
 * is logged (the combined page state reads the state itself).
 */
class SubscriptionStatusMapper(
    @Suppress("unused") private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        Log.d("MainPageViewModel", "subscription state: $state")
    }
}
