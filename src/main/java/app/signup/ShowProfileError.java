/*
 * TranslationRequest holding a message, with equality and hash based on that message alone.
 */
package app.signup;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProfileError implements TranslationRequest {

    public final String message;

    public ShowProfileError(String message) {
        this.message = message;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ShowProfileError)) {
            return false;
        } else {
            ShowProfileError other = (ShowProfileError)o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // A null message throws NullPointerException here, while equals compares null safely
        // through areEqual.
        return this.message.hashCode();
    }

    public final String toString() {
        // Uses the same ShowError(message= prefix as ShowErrorEvent, so the two types print alike.
        return HashUtils.concat(new StringBuilder("ShowError(message="), this.message, ")");
    }

}
