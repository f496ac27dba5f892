// Stand-in for Firebase Crashlytics (not served), written for local runs and tests.
package com.google.firebase.crashlytics;

import android.util.Log;
import androidx.annotation.NonNull;

/**
 * A plain local crash reporter in place of Firebase Crashlytics: there is no report server here,
 * so log messages and recorded exceptions go to the Android log under the tag
 * {@code FirebaseCrashlytics}.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Adds a message to the log that would go with the next crash report. */
    public void log(@NonNull String message) {
        Log.i(TAG, message);
    }

    /** Records a non-fatal exception. */
    public void recordException(@NonNull Throwable throwable) {
        Log.w(TAG, "Non-fatal exception recorded", throwable);
    }
}
