/*
 * BrandingAction carrying an error message; equality and hash use only the message.
 * HandleBrandingActionLambda routes it by type rather than by equality.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowUiErrorAction implements BrandingAction {
    public final String message;

    public ShowUiErrorAction(String message) {
        // A null message fails at construction, so hashCode can rely on a non-null message.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowUiErrorAction)) {
            return false;
        }
        ShowUiErrorAction that = (ShowUiErrorAction) other;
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
        // The ShowUIError label is shared with ShowUiErrorEffect, so the printed text does not
        // reveal which type it is.
        return HashUtils.appendField(new StringBuilder("ShowUIError(message="), this.message, ")");
    }
}
