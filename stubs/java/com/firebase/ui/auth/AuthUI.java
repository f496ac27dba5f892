// Stand-in for FirebaseUI Auth (AuthUI), written for local runs and tests.
package com.firebase.ui.auth;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

/**
 * FirebaseUI's entry point. There are no provider sessions here, so sign-out is Firebase's own.
 * The sign-in intent's builder is {@link ne.e_2}.
 */
public final class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI(null);

    @Nullable private final FirebaseApp app;

    private AuthUI(@Nullable FirebaseApp app) {
        this.app = app;
    }

    @NonNull
    public static AuthUI getInstance() {
        return INSTANCE;
    }

    /** FirebaseUI for the given Firebase app. */
    @NonNull
    public static AuthUI getInstance(@NonNull FirebaseApp app) {
        return new AuthUI(app);
    }

    @NonNull
    public FirebaseApp getApp() {
        return app != null ? app : FirebaseApp.getInstance();
    }

    /** Signs out of {@link FirebaseAuth}; the task is already complete. */
    @NonNull
    public Task<Void> signOut(@NonNull Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }
}
