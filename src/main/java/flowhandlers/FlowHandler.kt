package flowhandlers

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The view models' flow end handlers that capture nothing: given to `catch` (a failure) or
 * `onCompletion` (a failure, or null when the flow ended normally), they log how the flow ended.
 * [kind] names the flow: 6 the create-session state, 8 the session search results.
 */
class FlowHandler(private val kind: Int, completion: Continuation<*>?) :
    suspend (FlowCollector<Nothing>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable?) {
        when (kind) {
            6 -> Log.d("CreateSessionViewModel", "uiState ended: ${error?.message}", error)
            8 -> Log.e("SearchSessionVM", "search failed: ${error?.message}", error)
        }
    }
}
