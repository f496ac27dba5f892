/*
 * SignupAction holding one Firebase auth credential, with equality, hash and text based on that
 * credential alone.
 */
package app.signup;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginEvent implements SignupAction {

    public final AuthCredential credential;

    /**
     * Accepts only a GoogleAuthCredential but stores it under the wider AuthCredential type.
     */
    public GoogleLoginEvent(GoogleAuthCredential credential) {
        this.credential = credential;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GoogleLoginEvent)) {
            return false;
        } else {
            GoogleLoginEvent other = (GoogleLoginEvent)o;
            if (!Intrinsics.areEqual(this.credential, other.credential)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // A null credential throws NullPointerException here, while equals handles null through
        // areEqual.
        return this.credential.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GoogleLogin(credential=");
        // append returns the same builder, so the ) added through builder also lands in sb.
        StringBuilder builder = sb.append(this.credential);
        builder.append(")");
        return sb.toString();
    }
}
