package util

import analytics.newErrorLogger
import app.billing.ErrorLogger

/** A new error logger, as [analytics.newErrorLogger] makes it. */
fun createErrorLogger(): ErrorLogger = newErrorLogger()
