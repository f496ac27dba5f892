// Stand-in for FirebaseUI Auth (AuthUI), written for local runs and tests.
package com.firebase.ui.auth;

import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

/** FirebaseUI's entry point. There are no provider sessions here, so sign-out is Firebase's own. */
public final class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {}

    @NonNull
    public static AuthUI getInstance() {
        return INSTANCE;
    }

    /** Signs out of {@link FirebaseAuth}; the task is already complete. */
    @NonNull
    public Task<Void> signOut(@NonNull Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }
}
