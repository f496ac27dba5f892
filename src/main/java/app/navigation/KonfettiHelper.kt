package app.navigation

import analytics.MixpanelInstance
import app.billing.ChecklistHelper
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel

/**
 * The confetti celebration of the session detail route: the pending session is the one
 * the checklist helper keeps as the open session detail's (SetSelectedSession sets it as the route
 * opens); it is celebrated when its detail opens, at most once a day, through the confetti view
 * model the caller provides or else the one the home page shows, and tracked.
 */
object KonfettiHelper {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** The session whose pending celebration was checked last: it is not pending again. */
    @Volatile
    private var checkedSessionId: String? = null

    /** The confetti view model of the home page, which shows the celebration. */
    @Volatile
    var konfettiViewModel: KonfettiViewModel? = null

    /**
     * The session to celebrate when its detail opens: the checklist helper's pending session
     * (SetSelectedSession), until it has been checked.
     */
    val pendingSessionId: String?
        get() = (ChecklistHelper.instance as? ChecklistHelper)?.pendingSessionId?.value?.takeIf { it != checkedSessionId }

    private var lastShownDay = -1L

    /** Starts the confetti for session [sessionId] unless it was shown today; tracked as "Konfetti Start". */
    fun triggerDailyConfettiIfNeeded(analytics: MixpanelInstance, sessionId: String, konfettiViewProvider: (() -> KonfettiViewModel?)?) {
        val today = System.currentTimeMillis() / DAY_MILLIS
        if (today == lastShownDay) return
        lastShownDay = today
        analytics.trackMap("Konfetti Start", mapOf("Session ID" to sessionId))
        (konfettiViewProvider?.invoke() ?: konfettiViewModel)?.startKonfetti()
    }

    /** The pending session has been checked: a later visit does not celebrate it again. */
    fun clearPendingSession() {
        checkedSessionId = pendingSessionId ?: checkedSessionId
    }
}
