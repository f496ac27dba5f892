/*
 * SettingsMessage carrying one error text, with equality and hash both taken from that text alone.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ShowError implements SettingsMessage {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError other = (ShowError) obj;
        // Two errors built separately with identical text are equal, because only the message
        // decides.
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The prefix, the message and a closing parenthesis are handed to HashUtils.join to form
        // the text.
        return HashUtils.join(new StringBuilder("ShowError(message="), this.message, ")");
    }
}
