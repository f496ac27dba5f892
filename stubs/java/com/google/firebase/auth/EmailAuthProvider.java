// Stand-in for Firebase Auth (EmailAuthProvider), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** Credentials of email and password accounts. */
public final class EmailAuthProvider {
    private EmailAuthProvider() {}

    @NonNull
    public static AuthCredential getCredential(@NonNull String email, @NonNull String password) {
        return new EmailAuthCredential(email, password);
    }
}
