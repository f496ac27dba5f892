package app.event

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * What a session's settings flow does when it fails; [kind] 7, the camera worker's: the session has
 * no stored settings, so it is logged and null stands for them.
 */
class EventSettingErrorHandler(
    private val eventId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        require(kind == 7) { "EventSettingErrorHandler kind $kind" }
        Log.w("CameraWorker", "no settings for session $eventId", cause)
        collector.emit(null)
    }
}
