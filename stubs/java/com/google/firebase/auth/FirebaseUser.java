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

    /** Confirms the user's own credential again; a wrong password fails with ERROR_INVALID_CREDENTIAL. */
    @NonNull
    public Task<Void> reauthenticate(@NonNull AuthCredential credential) {
        return FirebaseAuth.getInstance().reauthenticate(this, credential);
    }

    /** Gives the account a new password. */
    @NonNull
    public Task<Void> updatePassword(@NonNull String password) {
        return FirebaseAuth.getInstance().updatePassword(this, password);
    }

    /** Deletes the account and signs it out. */
    @NonNull
    public Task<Void> delete() {
        return FirebaseAuth.getInstance().delete(this);
    }
}
