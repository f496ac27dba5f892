/*
 * UI effect carrying an error message; equality and hash use only the message. It prints like
 * ShowUiErrorAction, but the two types never compare equal.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowUiErrorEffect implements UiEffect {
    public final String message;

    public ShowUiErrorEffect(String message) {
        // A null message fails at construction, so hashCode can rely on a non-null message.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowUiErrorEffect)) {
            return false;
        }
        ShowUiErrorEffect that = (ShowUiErrorEffect) other;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Built by HashUtils.appendField from the ShowUIError(message= prefix, the message and a
        // closing parenthesis.
        return HashUtils.appendField(new StringBuilder("ShowUIError(message="), this.message, ")");
    }
}
