/*
 * Event carrying an error message; equality and hash use only the message. Its text form matches
 * ShowErrorEffect's, so a log line alone does not tell the two apart.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent implements BrandingEvent {
    public final String message;
    public ShowErrorEvent(String message) {
       this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorEvent)) {
            return false;
        }
        ShowErrorEvent that = (ShowErrorEvent) other;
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
        // Built by HashUtils.appendField from the ShowError(message= prefix, the message and a
        // closing parenthesis.
        return HashUtils.appendField(new StringBuilder("ShowError(message="), this.message, ")");
    }
}
