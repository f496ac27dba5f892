// Stand-in for Google Credentials (com.google.android.gms.auth.api.credentials), written for local runs and tests.
package com.google.android.gms.auth.api.credentials;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Client of the Credentials API. No credentials are saved here, so there is no auto sign-in to turn off. */
public class CredentialsClient {
    CredentialsClient() {}

    /** Completes at once. */
    @NonNull
    public Task<Void> disableAutoSignIn() {
        return Tasks.forResult(null);
    }
}
