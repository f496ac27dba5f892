package app.flowsteps

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * What a repository's lookup does when it fails; [kind] 17, the stored photos' lookup of the camera
 * filter: it is logged and no photo counts as stored.
 */
class SuspendStep(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        require(kind == 17) { "SuspendStep kind $kind" }
        Log.e("ImageRepo", "filterNewImages: lookup failed", cause)
        collector.emit(emptyList<Any>())
    }
}
