// Stand-in for Firebase Auth (FirebaseAuthException), written for local runs and tests.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseException;

/** A failed auth call, with the real SDK's error code (such as "ERROR_WEAK_PASSWORD") and message. */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
