package screens

import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The view models' flow end handlers that reset a view model's busy flag when its flow ends or
 * fails; [mode] names the view model and its flag: 2 the session search's loading flag.
 */
class ViewModelFlowHandler(private val viewModel: Any, completion: Continuation<*>?, private val mode: Int) :
    suspend (FlowCollector<Nothing>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable?) {
        when (mode) {
            2 -> (viewModel as SearchSessionViewModel).isLoading.value = false
        }
    }
}
