@file:Suppress("FunctionName")

package mainpage

import app.sessiondetail.SearchResultCollector
import com.torneto.quickfire.ui.screen.main_page.SearchSessionViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The onStart step of the session search's results: [SearchResultCollector], which marks the
 * search as running, typed as the suspend lambda the flow operator takes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SearchStartEmitter(viewModel: SearchSessionViewModel, completion: Continuation<*>?): suspend FlowCollector<T>.() -> Unit =
    (SearchResultCollector(viewModel, completion) as Any) as suspend FlowCollector<T>.() -> Unit
