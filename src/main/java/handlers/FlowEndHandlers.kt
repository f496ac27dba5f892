package handlers

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.Continuation

/**
 * The end (completion or failure) of one of the session detail view model's flows, logged under
 * the flow [kind] names: 9 and 10, the live gallery updates; 11, the membership sync; 12 to 15,
 * the photos, the photos to print, the printers and the session; 16, the screen's messages.
 */
class FlowEndHandlers(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        val flow = when (kind) {
            9, 10 -> "gallery updates"
            11 -> "membership sync"
            12 -> "photos"
            13 -> "photos to print"
            14 -> "printers"
            15 -> "session"
            else -> "messages"
        }
        // A cancellation (the screen's collectors leaving) is the usual end of these flows.
        if (cause != null && cause !is CancellationException) Log.e("SessionDetailViewModel", "$flow ended: ${cause.message}", cause)
        else Log.d("SessionDetailViewModel", "$flow ended")
    }
}
