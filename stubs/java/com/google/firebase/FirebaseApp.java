// Stand-in for Firebase's FirebaseApp (Firebase is not served), written for local runs and tests.
package com.google.firebase;

import android.content.Context;
import androidx.annotation.Nullable;

/**
 * The default Firebase app, without Google services: {@link #initializeApp} makes it once over the
 * application context and hands the same one out again. The Firebase stand-ins (Auth, Crashlytics)
 * need nothing from it.
 */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Nullable
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    /** The default app; {@link #initializeApp} must have made it. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
