/*
 * Intent that carries one error message; two ShowError objects are equal when their messages are
 * equal.
 */
package app.connectcamera.session;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ShowError implements ConnectCameraIntent {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) o;
        if (!Intrinsics.areEqual(message, showError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message is dereferenced directly, so hashing needs a non-null message even though the
        // constructor and equals accept null.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // The final text is produced by HashUtils.appendWithSuffix from the prefix builder, the
        // message and the closing parenthesis.
        return HashUtils.appendWithSuffix(new StringBuilder("ShowError(message="), message, ")");
    }
}
