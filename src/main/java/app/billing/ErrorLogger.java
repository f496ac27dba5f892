/*
 * Sends each error to three sinks in a fixed order: Android logcat, then a Datadog logger at
 * priority 6 with the text "tag: message", then Crashlytics as a breadcrumb line followed by a
 * recorded exception. log and error both delegate straight to logError, so all three entry points
 * behave the same.
 */
package app.billing;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger {
    public final com.datadog.android.log.Logger logger;
    public final com.google.firebase.crashlytics.FirebaseCrashlytics analytics;

    public ErrorLogger(com.datadog.android.log.Logger logger, com.google.firebase.crashlytics.FirebaseCrashlytics analytics) {
        this.logger = logger;
        this.analytics = analytics;
    }

    public final void logError(String str, String str2, Throwable th) {
        // message must be non-null. tag and the throwable may be null; a null tag simply appears
        // as "null" in the joined text.
        Intrinsics.checkNotNullParameter(str2, "message");
        Log.e(str, str2, th);
        String concat = str + ": " + str2;
        java.util.Map emptyCollection = jp.x_2.a;
        com.datadog.android.log.Logger logWriter = this.logger;
        logWriter.getClass();
        Intrinsics.checkNotNullParameter(concat, "message");
        // Priority 6 equals android.util.Log.ERROR. The throwable is passed through as given, even
        // when it is null.
        logWriter.log(6, concat, th, emptyCollection);
        String str3 = "Error: " + str + ": " + str2 + ", throwable: " + th;
        com.google.firebase.crashlytics.FirebaseCrashlytics crashReporter = this.analytics;
        crashReporter.log(str3);
        // Crashlytics always gets an exception to record: with no throwable, a new Exception built
        // from the message is recorded instead, so the report still appears.
        if (th == null) {
            th = new Exception(str2);
        }
        crashReporter.recordException(th);
    }

    /** {@link #logError} under the names the camera worker calls it by. */
    public final void log(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }

    public final void error(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }
}
