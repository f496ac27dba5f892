package app.util2

import app.billing.MixPanelVM
import com.mixpanel.android.mpmetrics.MixpanelAPI

/** Coroutine-result and tracking shortcuts of the preview view model's coroutines. */
object Utils {
    /** Rethrows the exception of a failed coroutine result; any other value returns normally. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }

    /** Tracks an "Action Click" with [properties] on the view model's tracker. */
    @JvmStatic
    fun track(tracker: MixPanelVM, properties: Map<String, Any?>) = trackActionClick(tracker, properties)

    @JvmStatic
    fun people(tracker: MixPanelVM): MixpanelAPI.People = getPeople(tracker)
}
