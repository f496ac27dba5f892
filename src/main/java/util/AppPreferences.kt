package util

/** A new error logger for a view model (services.AppPreferences), as [analytics.newErrorLogger] makes it. */
fun getAppPreferences() = analytics.newErrorLogger()
