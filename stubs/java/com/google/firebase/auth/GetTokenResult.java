// Stand-in for Firebase Auth (GetTokenResult), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** The answer of {@link FirebaseUser#getIdToken}. */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    @Nullable
    public String getToken() {
        return token;
    }
}
