/*
 * One-shot effect carrying error text for the login screen to show. Equality and hashing use only
 * the message.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError implements LoginEffectType {
    public final String message;

    public ShowError(String str) {
        this.message = str;
    }

    @Override
    public final String toString() {
        return "ShowError(message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the message, so the text must be non-null; the result handler passes
        // empty text in place of null.
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowError) && Intrinsics.areEqual(this.message, ((ShowError) obj).message);
    }
}
