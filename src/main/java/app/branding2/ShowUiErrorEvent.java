/*
 * ProfileEvent form of a UI error message, with value equality on the message alone.
 */
package app.branding2;

import org.jetbrains.annotations.Nullable;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowUiErrorEvent implements ProfileEvent {

    public final String message;

    public ShowUiErrorEvent(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowUiErrorEvent)) {
            return false;
        }
        ShowUiErrorEvent showUiErrorEvent = (ShowUiErrorEvent) object;
        return Intrinsics.areEqual(this.message, showUiErrorEvent.message);
    }

    @Override
    public int hashCode() {
        // The hash is the message's own hash, so message must be non-null for hashing.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Produces the same ShowUIError(message=...) text as ShowUiErrorAction2, built through
        // util.HashUtils.appendAndBuild.
        return HashUtils.appendAndBuild(new StringBuilder("ShowUIError(message="), this.message, ")");
    }
}
