package logging

import android.util.Log
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.util2.trackActionClick

/**
 * Logging and tracking shortcuts of the view models' coroutine bodies.
 *
 * An error is written to the Android error log under the view model's tag (`prefix + message`)
 * and, through the view model's [ErrorLogger], to the remote logs and the crash reports. A user
 * action is tracked as one "Action Click" property on the view model's [MixPanelVM]. The hash
 * helpers fold one field into a running 31-multiplier hash (null hashes to 0).
 */
object Logger2 {
    @JvmStatic
    @JvmOverloads
    fun logError(prefix: String, message: String?, tag: String, error: Throwable? = null) {
        Log.e(tag, prefix + message, error)
    }

    @JvmStatic
    fun log(prefix: String, message: String?, tag: String, error: Throwable?) = logError(prefix, message, tag, error)

    /** Sends `prefix + message` with [error] to [errorLogger] under [tag]. */
    @JvmStatic
    fun reportError(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) {
        errorLogger.logError(tag, prefix + message, error)
    }

    @JvmStatic
    fun logErrorTo(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun logTo(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun logErrorWithLogger(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun logToLogger(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun logAndReport(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        reportError(prefix, message, errorLogger, tag, error)

    /** Tracks an "Action Click" with the single property [key] = [value]. */
    @JvmStatic
    fun logEvent(key: String, value: Any?, tracker: MixPanelVM) {
        trackActionClick(tracker, mapOf(key to value))
    }

    @JvmStatic
    fun trackProperty(key: String, value: Any?, tracker: MixPanelVM) = logEvent(key, value, tracker)

    @JvmStatic
    fun v(key: String, value: Any?, tracker: MixPanelVM) = logEvent(key, value, tracker)

    /** Rethrows a failed coroutine [result], else gives the page-view properties [key] = [value]. */
    @JvmStatic
    fun propertiesOf(result: Any?, key: String, value: Any?): Map<String, Any?> {
        Result.success(result).getOrThrow()
        return mapOf(key to value)
    }

    @JvmStatic
    fun createProperties(result: Any?, key: String, value: Any?): Map<String, Any?> = propertiesOf(result, key, value)

    @JvmStatic
    fun pageParams(result: Any?, key: String, value: Any?): Map<String, Any?> = propertiesOf(result, key, value)

    @JvmStatic
    fun mixHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun combineHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun combineLong(value: Long, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
