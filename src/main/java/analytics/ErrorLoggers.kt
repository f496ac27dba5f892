package analytics

import app.billing.ErrorLogger
import com.datadog.android.log.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** A new error logger: the Android log, then a Datadog logger, then the crash reporter. */
fun newErrorLogger(): ErrorLogger = ErrorLogger(Logger.Builder().build(), FirebaseCrashlytics.getInstance())
