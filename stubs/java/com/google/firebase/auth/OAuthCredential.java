// Stand-in for Firebase Auth (OAuthCredential), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A credential of an OAuth identity provider, as {@link OAuthProvider#getCredential} makes it. */
public final class OAuthCredential extends AuthCredential {
    private final String provider;
    private final String idToken;

    OAuthCredential(@NonNull String provider, @NonNull String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    @NonNull
    @Override
    public String getProvider() {
        return provider;
    }

    @Nullable
    @Override
    String idToken() {
        return idToken;
    }
}
