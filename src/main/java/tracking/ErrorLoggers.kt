package tracking

import analytics.newErrorLogger
import services.AppSession

/** A new error logger for a view model, as [analytics.newErrorLogger] makes it. */
fun currentSession(): AppSession = newErrorLogger()
