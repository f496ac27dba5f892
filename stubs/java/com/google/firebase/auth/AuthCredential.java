// Stand-in for Firebase Auth (AuthCredential), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A credential from an identity provider, for {@link FirebaseAuth#signInWithCredential}. */
public abstract class AuthCredential {
    /** The provider id, such as "google.com". */
    @NonNull
    public abstract String getProvider();

    /** The provider's ID token, if the credential has one: here it names the provider's user (its email). */
    @Nullable
    String idToken() {
        return null;
    }
}
