// Stand-in for Firebase Auth (OAuthProvider), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Credentials of OAuth identity providers, such as Apple ("apple.com"). */
public final class OAuthProvider {
    private OAuthProvider() {}

    /** A credential of the provider with its ID token, which here names the provider's user (its email). */
    @NonNull
    public static AuthCredential getCredential(@NonNull String providerId, @NonNull String idToken, @Nullable String accessToken) {
        return new OAuthCredential(providerId, idToken);
    }
}
