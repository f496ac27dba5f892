// Stand-in for Firebase Auth (GoogleAuthCredential), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A Google ID token and/or access token. There is no Google here to
 * issue or check tokens: the ID token names the Google user (its email), and the access token is
 * not kept.
 */
public class GoogleAuthCredential extends AuthCredential {
    @Nullable private final String idToken;

    public GoogleAuthCredential(@Nullable String idToken, @Nullable String accessToken) {
        this.idToken = idToken;
    }

    @NonNull
    @Override
    public String getProvider() {
        return "google.com";
    }

    @Nullable
    @Override
    String idToken() {
        return idToken;
    }
}
