/*
 * Each member forwards to `logging.Logger2` or computes a value inline. The overloads without an
 * `ErrorLogger` go to `logError`, and those taking one go to `reportError`. The tracking names go
 * to `logEvent`, and the map builder goes to `propertiesOf`. The hash steps and `stateName` are
 * computed here without forwarding, using the running-hash fold `(acc + hash) * factor` that the
 * state classes' `hashCode` chains field by field.
 */
package app.logging

import android.util.Log
import app.billing.ErrorLogger
import app.billing.MixPanelVM

/**
 * The same logging and tracking shortcuts as [logging.Logger2], under the names the branding,
 * sign-up and session files use, plus the hash steps of their state classes.
 */
object Logger2 {
    @JvmStatic
    @JvmOverloads
    fun log(prefix: String, message: String?, tag: String, error: Throwable? = null) =
        logging.Logger2.logError(prefix, message, tag, error)

    /**
     * Choosing the `ErrorLogger` overload sends the call to `reportError` rather than `logError`.
     */
    @JvmStatic
    fun log(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        logging.Logger2.reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String, error: Throwable?) =
        logging.Logger2.logError(prefix, message, tag, error)

    @JvmStatic
    fun reportError(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        logging.Logger2.reportError(prefix, message, errorLogger, tag, error)

    /**
     * This and the following `ErrorLogger` variants differ only in name, and each calls
     * `reportError` with its arguments unchanged.
     */
    @JvmStatic
    fun logWithDetails(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        logging.Logger2.reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun logErrorTo(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        logging.Logger2.reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun logErrorWithLogger(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        logging.Logger2.reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun error(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        logging.Logger2.reportError(prefix, message, errorLogger, tag, error)

    @JvmStatic
    fun error(prefix: String, message: String?, tag: String, error: Throwable?) =
        logging.Logger2.logError(prefix, message, tag, error)

    @JvmStatic
    fun errorToLogger(prefix: String, message: String?, errorLogger: ErrorLogger, tag: String, error: Throwable?) =
        logging.Logger2.reportError(prefix, message, errorLogger, tag, error)

    /** Writes `prefix + message` to the debug log under [tag]. */
    @JvmStatic
    fun logConcat(prefix: String, message: String?, tag: String) {
        // A null message is concatenated as the text "null", so `("id: ", null)` logs "id: null".
        Log.d(tag, prefix + message)
    }

    @JvmStatic
    fun trackSingleAction(key: String, value: Any?, tracker: MixPanelVM) = logging.Logger2.logEvent(key, value, tracker)

    @JvmStatic
    fun trackEvent(key: String, value: Any?, tracker: MixPanelVM) = logging.Logger2.logEvent(key, value, tracker)

    @JvmStatic
    fun v(key: String, value: Any?, tracker: MixPanelVM) = logging.Logger2.logEvent(key, value, tracker)

    /**
     * The `result` argument is passed through to `propertiesOf` along with the single key and
     * value.
     */
    @JvmStatic
    fun checkedMapOf(result: Any?, key: String, value: Any?): Map<String, Any?> =
        logging.Logger2.propertiesOf(result, key, value)

    /**
     * `Long.hashCode` folds the high and low 32 bits together, so value 1 with acc 0 and factor 31
     * gives 31.
     */
    @JvmStatic
    fun accumulateLongHash(value: Long, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor

    /**
     * An Int is its own hash, so value 2 with acc 3 and factor 31 gives 155; overflow wraps
     * silently.
     */
    @JvmStatic
    fun accumulateIntHash(value: Int, acc: Int, factor: Int): Int = (acc + value) * factor

    /**
     * A null value adds 0, so null with acc 5 and factor 31 gives 155.
     */
    @JvmStatic
    fun combine(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun combineHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    /** The text of an int-coded state, as shown by `toString`. */
    @JvmStatic
    fun stateName(state: Int): String = state.toString()
}
