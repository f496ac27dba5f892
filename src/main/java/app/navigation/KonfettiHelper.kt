package app.navigation

import analytics.MixpanelInstance
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel

/**
 * The confetti celebration of the session detail route (job 23): a session kept as pending (one
 * whose photos just reached the gallery) is celebrated when its detail opens, at most once a day,
 * through the confetti view model the caller provides, and tracked.
 */
object KonfettiHelper {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** The session to celebrate when its detail opens; cleared once it has been checked. */
    @Volatile
    var pendingSessionId: String? = null

    private var lastShownDay = -1L

    /** Starts the confetti for session [sessionId] unless it was shown today; tracked as "Konfetti Start". */
    fun triggerDailyConfettiIfNeeded(analytics: MixpanelInstance, sessionId: String, konfettiViewProvider: (() -> KonfettiViewModel?)?) {
        val today = System.currentTimeMillis() / DAY_MILLIS
        if (today == lastShownDay) return
        lastShownDay = today
        analytics.trackMap("Konfetti Start", mapOf("Session ID" to sessionId))
        konfettiViewProvider?.invoke()?.startKonfetti()
    }

    fun clearPendingSession() {
        pendingSessionId = null
    }
}
