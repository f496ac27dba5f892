package logging

import app.billing.ErrorLogger

/** The failure logging of the branding edit's steps, under the holder name they call: [Logger2]'s. */
object ErrorReporter {
    /** Logs the failure (Log.e) with [prefix] and [message]. */
    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String, error: Throwable?) = app.logging.Logger2.logError(prefix, message, tag, error)

    /** Reports the failure to [errorLogger] with [prefix] and [message]. */
    @JvmStatic
    fun logToLogger(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        app.logging.Logger2.reportError(prefix, message, errorLogger, tag, error)
}
