package app.core

import app.billing.MixPanelVM
import app.util2.trackActionClick

/** Coroutine-result and tracking shortcuts of the session detail coroutines. */
object CoreUtils {
    /** Rethrows the exception of a failed coroutine result; any other value returns normally. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }

    /** Tracks an "Action Click" with [properties] on the view model's tracker. */
    @JvmStatic
    fun TrackActionClick(tracker: MixPanelVM, properties: Map<String, Any?>) = trackActionClick(tracker, properties)
}
