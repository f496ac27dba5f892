// Stand-in for Firebase Auth (AuthCredential), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** A credential from an identity provider, for {@link FirebaseAuth#signInWithCredential}. */
public abstract class AuthCredential {
    /** The provider id, such as "google.com". */
    @NonNull
    public abstract String getProvider();
}
