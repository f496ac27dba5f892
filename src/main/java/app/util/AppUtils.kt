package app.util

import android.util.Log
import app.billing.ErrorLogger

/** Logging shortcuts of the PTP commands. */
object AppUtils {
    /** A debug line, to the Android log and to the remote log behind [logger]. */
    @JvmStatic
    fun logDebug(logger: ErrorLogger, tag: String, message: String) {
        Log.d(tag, message)
        logger.logger.d("$tag: $message")
    }
}
