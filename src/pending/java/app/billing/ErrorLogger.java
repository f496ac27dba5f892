package app.billing;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger {
    public final be.b_2 logger;
    public final oi.c_2 analytics;

    public ErrorLogger(be.b_2 logger, oi.c_2 analytics) {
        this.logger = logger;
        this.analytics = analytics;
    }

    /**
     * Sends one error to the Android log, then to logger, then to analytics. message must not be
     * null. tag and throwable may be null, and a null tag appears as "null" in the joined text.
     */
    public final void logError(String str, String str2, Throwable th) {
        Intrinsics.checkNotNullParameter(str2, "message");
        Log.e(str, str2, th);
        String concat = str + ": " + str2;
        java.util.Map emptyCollection = jp.x_2.a;
        be.b_2 logWriter = this.logger;
        logWriter.getClass();
        Intrinsics.checkNotNullParameter(concat, "message");
        be.b_2.a(logWriter, 6, concat, th, emptyCollection);
        String str3 = "Error: " + str + ": " + str2 + ", throwable: " + th;
        oi.c_2 crashReporter = this.analytics;
        si.q_2 taskSession = crashReporter.a;
        taskSession.getClass();
        // This entry carries the current time minus taskSession.d. The throwable entry below
        // carries the raw current time.
        long currentTimeMillis = System.currentTimeMillis() - taskSession.d;
        si.n_2 taskLog = taskSession.g;
        taskLog.getClass();
        taskLog.e.q(new si.k_2(taskLog, currentTimeMillis, str3));
        // With no throwable, a new Exception built from the message is passed on, so analytics
        // always receives a Throwable from here.
        if (th == null) {
            th = new Exception(str2);
        }
        si.n_2 taskLog2 = crashReporter.a.g;
        Thread currentThread = Thread.currentThread();
        taskLog2.getClass();
        long currentTimeMillis2 = System.currentTimeMillis();
        si.l_2 throwableEntry = new si.l_2(taskLog2, currentTimeMillis2, th, currentThread);
        r7.i_2 messageQueue = taskLog2.e;
        messageQueue.getClass();
        messageQueue.q(new h0.b_2(6, messageQueue, throwableEntry));
    }
}
