// Stand-in for Firebase Auth (GoogleAuthCredential), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A Google ID token and/or access token; the callers name it ki.t_2. The tokens are not kept: no
 * provider here could check them.
 */
public class GoogleAuthCredential extends AuthCredential {

    public GoogleAuthCredential(@Nullable String idToken, @Nullable String accessToken) {}

    @NonNull
    @Override
    public String getProvider() {
        return "google.com";
    }
}
