// Stand-in for Google Credentials (com.google.android.gms.auth.api.credentials), written for local runs and tests.
package com.google.android.gms.auth.api.credentials;

import android.content.Context;
import androidx.annotation.NonNull;

/** Entry point of the Credentials API. */
public final class Credentials {
    private Credentials() {}

    @NonNull
    public static CredentialsClient getClient(@NonNull Context context) {
        return new CredentialsClient();
    }
}
