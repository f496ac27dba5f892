/*
 * SettingsNotice carrying an error message, equal to another only when the two messages match.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent implements SettingsNotice {
    public final String message;

    public ShowErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowErrorEvent)) return false;
        ShowErrorEvent that = (ShowErrorEvent) other;
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        // equals tolerates null messages, but hashing dereferences message, so it requires a
        // non-null message.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ShowError(message=").append(message).append(")").toString();
    }

}
