package support

import analytics.newErrorLogger
import app.billing.ErrorLogger
import app.util2.ActionCardComponents
import kotlinx.coroutines.flow.Flow

/** The view models' error loggers, as the settings and preview view models make them (their `dispatcher`). */
object Builders {
    /** A new error logger for a view model ([newErrorLogger]). */
    @JvmStatic
    fun createDispatcher(): ErrorLogger = newErrorLogger()

    /** The one-call flow [call] runs in, named [tag] ([ActionCardComponents.namedFlow]). */
    @JvmStatic
    fun namedFlow(tag: String, call: suspend () -> Any?): Flow<Any?> = ActionCardComponents.namedFlow(tag, call)
}
