package main

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The `catch` steps of the main page's background flows, chosen by [kind]; each logs the failure,
 * which ends that flow only: 2 the realtime session updates, 3 the subscription status sync, 4 the
 * cloud storage sync.
 */
class FlowEventHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        val source = when (kind) {
            2 -> "session updates"
            3 -> "subscription status"
            else -> "cloud storage sync"
        }
        Log.e("MainPageViewModel", "$source: ${cause.message}", cause)
    }
}
