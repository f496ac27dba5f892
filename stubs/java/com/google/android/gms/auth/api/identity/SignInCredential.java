// Stand-in for Google One Tap (Identity's SignInCredential), written for local runs and tests.
package com.google.android.gms.auth.api.identity;

import androidx.annotation.Nullable;

/** A One Tap sign-in's credential. */
public final class SignInCredential {
    /** The Google ID token (getGoogleIdToken), under the name its caller reads. */
    @Nullable public final String X;

    public SignInCredential(@Nullable String googleIdToken) {
        X = googleIdToken;
    }
}
