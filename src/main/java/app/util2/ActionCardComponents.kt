package app.util2

import analytics.newErrorLogger
import app.billing.ErrorLogger

/** Exception and lazy-value helpers of the stream and module-data code, and the view models' error logger. */
object ActionCardComponents {
    /** Records [suppressed] on [error], as `use` does when closing fails after a failure. */
    @JvmStatic
    fun addSuppressed(error: Throwable, suppressed: Throwable) {
        if (error !== suppressed) error.addSuppressed(suppressed)
    }

    /** A value computed by [initializer] on first use and kept afterwards. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A new error logger (Android log, Datadog, crash reporter), as [newErrorLogger] makes it. */
    @JvmStatic
    fun errorLogger(): ErrorLogger = newErrorLogger()

    /** A new error logger (Android log, Datadog, crash reporter), as [newErrorLogger] makes it. */
    @JvmStatic
    fun defaultState(): ErrorLogger = newErrorLogger()
}
