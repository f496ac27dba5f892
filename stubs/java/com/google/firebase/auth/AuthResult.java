// Stand-in for Firebase Auth (AuthResult), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** The outcome of a sign-in; the one implementation is {@link li.n0_2}. */
public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
