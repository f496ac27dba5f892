package screens

import app.subscription2.LoadingPlan
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The view models' flow end handlers that reset a view model's busy flag when its flow ends or
 * fails; [mode] names the view model and its flag: 2 the session search's loading flag; 1 the
 * main page's plan state, which goes back to loading when its subscription source fails.
 */
class ViewModelFlowHandler(private val viewModel: Any, completion: Continuation<*>?, private val mode: Int) :
    suspend (FlowCollector<Nothing>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable?) {
        when (mode) {
            1 -> (viewModel as MainPageViewModel).planState.value = LoadingPlan.INSTANCE
            2 -> (viewModel as SearchSessionViewModel).isLoading.value = false
        }
    }
}
