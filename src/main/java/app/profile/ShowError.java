/*
 * ProfileLogoAction carrying an error message, compared and hashed by that message.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError implements ProfileLogoAction {
    public final String message;

    public ShowError(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ShowError) obj).message);
    }

    @Override
    public final int hashCode() {
        // message is hashed without a null check, so a null message makes hashCode throw
        // NullPointerException, while equals still handles it.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(message=" + this.message + ')';
    }
}
