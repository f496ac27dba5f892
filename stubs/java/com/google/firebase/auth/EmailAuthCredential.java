// Stand-in for Firebase Auth (EmailAuthCredential), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** An email and password, as {@link EmailAuthProvider#getCredential} makes them. */
public final class EmailAuthCredential extends AuthCredential {
    final String email;
    final String password;

    EmailAuthCredential(@NonNull String email, @NonNull String password) {
        this.email = email;
        this.password = password;
    }

    @NonNull
    @Override
    public String getProvider() {
        return "password";
    }
}
