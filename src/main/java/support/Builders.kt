package support

import analytics.newErrorLogger
import app.billing.ErrorLogger

/** The view models' error loggers, as the settings and preview view models make them (their `dispatcher`). */
object Builders {
    /** A new error logger for a view model ([newErrorLogger]). */
    @JvmStatic
    fun createDispatcher(): ErrorLogger = newErrorLogger()
}
