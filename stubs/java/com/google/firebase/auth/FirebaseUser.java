// Stand-in for Firebase Auth (FirebaseUser), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;

/** A signed-in account; the one implementation is {@link li.e_2}. */
public abstract class FirebaseUser {

    @NonNull
    public abstract String getUid();

    @Nullable
    public abstract String getEmail();

    @Nullable
    public abstract String getDisplayName();

    /**
     * The token the app sends as "Authorization: Bearer &lt;token&gt;". Here it is the uid, which is
     * how the API server's stand-in identifies the caller.
     */
    @NonNull
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
