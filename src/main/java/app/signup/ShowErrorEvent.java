/*
 * SignupEvent holding a message. RegisterCompletion sends it with the error's message, or with its
 * empty fallback when that message is null.
 */
package app.signup;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent implements SignupEvent {

    public final String message;

    public ShowErrorEvent(String message) {
        this.message = message;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ShowErrorEvent)) {
            return false;
        } else {
            ShowErrorEvent other = (ShowErrorEvent)o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // message.hashCode() is called directly, so a null message throws NullPointerException
        // here even though equals accepts null.
        return this.message.hashCode();
    }

    public final String toString() {
        return HashUtils.concat(new StringBuilder("ShowError(message="), this.message, ")");
    }

}
