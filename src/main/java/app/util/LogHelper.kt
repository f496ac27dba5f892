package app.util

import android.util.Log

/** Logging helpers for the settings sync. */
object LogHelper {
    /** Logs [message] after [prefix] as an error under [tag]. */
    @JvmStatic
    fun logWithPrefix(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }
}
