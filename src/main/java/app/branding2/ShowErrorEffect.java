/*
 * UI effect carrying an error message; equality and hash use only the message. Its text form
 * matches ShowErrorEvent's, but the two types never compare equal.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEffect implements UiEffect {
    public final String message;

    /**
     * The message is stored with no null check, while hashCode calls message.hashCode() directly.
     */
    public ShowErrorEffect(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorEffect)) {
            return false;
        }
        ShowErrorEffect showErrorEffect = (ShowErrorEffect) other;
        if (!Intrinsics.areEqual(this.message, showErrorEffect.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Built by HashUtils.appendField from the ShowError(message= prefix, the message and a
        // closing parenthesis.
        return HashUtils.appendField(new StringBuilder("ShowError(message="), this.message, ")");
    }
}
