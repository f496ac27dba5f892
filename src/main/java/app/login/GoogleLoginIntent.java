/*
 * Carries a Google sign-in credential into the login intent handler, which launches a Google login
 * task with it on the IO dispatcher. Equality, hashing and the text form all depend only on the
 * credential.
 */
package app.login;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginIntent implements LoginIntentType {
    public final AuthCredential credential;

    /**
     * Accepts only a Google credential but stores it as the general AuthCredential type that the
     * login task takes.
     */
    public GoogleLoginIntent(GoogleAuthCredential credential) {
        this.credential = credential;
    }

    @Override
    public final int hashCode() {
        return this.credential.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleLoginIntent)) {
            return false;
        }
        GoogleLoginIntent googleLoginIntent = (GoogleLoginIntent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the comparison itself never throws.
        if (!Intrinsics.areEqual(this.credential, googleLoginIntent.credential)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "GoogleLogin(credential=" + this.credential + ")";
    }
}
