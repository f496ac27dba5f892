/*
 * ProfileAction carrying an error message; two instances are equal exactly when their messages are
 * equal.
 */
package app.branding2;

import org.jetbrains.annotations.Nullable;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowUiErrorAction2 implements ProfileAction {

    public final String message;

    public ShowUiErrorAction2(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowUiErrorAction2)) {
            return false;
        }
        ShowUiErrorAction2 showUiErrorAction2 = (ShowUiErrorAction2) object;
        return Intrinsics.areEqual(this.message, showUiErrorAction2.message);
    }

    @Override
    public int hashCode() {
        // Uses the message's own hash, so message must not be null when this is called.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Builds ShowUIError(message=...) through HashUtils.appendAndBuild from the prefix
        // builder, the message and the closing text.
        return HashUtils.appendAndBuild(new StringBuilder("ShowUIError(message="), this.message, ")");
    }
}
