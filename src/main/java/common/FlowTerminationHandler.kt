package common

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The end handlers of the preview view models' flows, chosen by [kind]: 10, the failure handler of
 * the gallery preview's printer events, logs the failure; 11, the completion handler of its
 * shared error messages, logs that they stopped being shared.
 */
class FlowTerminationHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        when (kind) {
            10 -> Log.e("PreviewImageViewModel", "printer events: ${cause?.message}", cause)
            11 -> Log.d("PreviewImageViewModel", "PreviewImageViewModel Shared its kill")
        }
    }
}
