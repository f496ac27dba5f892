@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")

package app.util2

import app.billing.MixPanelUI
import app.billing.MixPanelVM
import com.mixpanel.android.mpmetrics.MixpanelAPI

// Analytics and coroutine-result helpers of the ComposeHelpersKt facade. The coroutine bodies call
// them as ComposeHelpersKt.x(...): a view model tracks through its MixPanelVM (the Mixpanel client
// and the view model's name), a screen through a MixPanelUI (the client and the screen's name).

/** Rethrows the exception of a failed coroutine result; any other value returns normally. */
fun Any?.throwIfFailure() {
    Result.success(this).getOrThrow()
}

/** Rethrows the exception of a failed coroutine result; any other value returns normally. */
fun throwOnFailure(result: Any?) {
    Result.success(result).getOrThrow()
}

/** Rethrows the exception of a failed coroutine result; any other value returns normally. */
fun k0(result: Any?) {
    Result.success(result).getOrThrow()
}

/** Sends [event] with [properties] plus the view model's name under "View Model". */
private fun MixPanelVM.trackWithViewModel(event: String, properties: Map<String, Any?>) {
    synchronized(mixpanelAPI) {
        mixpanelAPI.trackMap(event, properties + ("View Model" to viewModelName))
    }
}

fun trackActionClick(tracker: MixPanelVM, properties: Map<String, Any?>) = tracker.trackWithViewModel("Action Click", properties)

fun trackEvent(tracker: MixPanelVM, properties: Map<String, Any?>) = tracker.trackWithViewModel("Action Click", properties)

fun MixPanelVM.trackViewModelEvent(properties: Map<String, Any?>) = trackWithViewModel("Event", properties)

fun trackProcessStart(tracker: MixPanelVM, properties: Map<String, Any?>) =
    tracker.trackWithViewModel("Process Start", properties)

fun trackProcessComplete(tracker: MixPanelVM, properties: Map<String, Any?>) =
    tracker.trackWithViewModel("Process Complete", properties)

fun trackProcessSuccess(tracker: MixPanelVM, properties: Map<String, Any?>) =
    tracker.trackWithViewModel("Process Complete", properties)

fun trackProcessEnd(tracker: MixPanelVM, properties: Map<String, Any?>) =
    tracker.trackWithViewModel("Process Complete", properties)

fun trackProcessError(tracker: MixPanelVM, properties: Map<String, Any?>) =
    tracker.trackWithViewModel("Process Error", properties)

fun trackProcessFailed(tracker: MixPanelVM, properties: Map<String, Any?>) =
    tracker.trackWithViewModel("Process Error", properties)

/** The Mixpanel people (user profile) API of the view model's client. */
fun getPeople(tracker: MixPanelVM): MixpanelAPI.People = tracker.mixpanelAPI.people

/** A page tracker for the screen [screen]. */
fun newPageTracker(mixpanel: MixpanelAPI, screen: String): MixPanelUI = MixPanelUI(mixpanel, screen)

/** A page tracker for the screen [screen]. */
fun track(mixpanel: MixpanelAPI, screen: String): MixPanelUI = MixPanelUI(mixpanel, screen)

/** Sends "Page View" with the screen's name under "Page". */
fun MixPanelUI.trackPageViewEvent() {
    synchronized(mixpanelAPI) {
        mixpanelAPI.trackMap("Page View", mapOf("Page" to screen))
    }
}

/** Sends "Page View" with [properties] (at least "Page", the screen's name). */
fun trackPageView(mixpanel: MixpanelAPI, properties: Map<String, Any?>) {
    synchronized(mixpanel) {
        mixpanel.trackMap("Page View", properties)
    }
}

/** Sends "Page View" with [properties] (at least "Page", the screen's name). */
fun trackScreen(mixpanel: MixpanelAPI, properties: Map<String, Any?>) = trackPageView(mixpanel, properties)
