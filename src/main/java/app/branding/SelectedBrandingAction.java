/*
 * Branding action carrying the id of the chosen branding; two such actions are equal when their
 * ids are equal.
 */
package app.branding;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class SelectedBrandingAction implements BrandingAction {
    public final String brandingId;

    public SelectedBrandingAction(String str) {
        // Rejects a null id up front, which lets hashCode call brandingId.hashCode directly.
        Intrinsics.checkNotNullParameter(str, "id");
        this.brandingId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedBrandingAction)) {
            return false;
        }
        SelectedBrandingAction selectedBrandingAction = (SelectedBrandingAction) obj;
        if (!Intrinsics.areEqual(this.brandingId, selectedBrandingAction.brandingId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.brandingId.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from the "SelectedBranding(id=" prefix, the id and a closing parenthesis
        // through HashUtils.concat.
        return HashUtils.concat(new StringBuilder("SelectedBranding(id="), this.brandingId, ")");
    }
}
