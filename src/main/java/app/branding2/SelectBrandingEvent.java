/*
 * Event carrying the id of the branding being selected; equality and hash use only that id.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SelectBrandingEvent implements BrandingEvent2 {
    public final String id;
    public SelectBrandingEvent(String id) {
        // A null id is rejected here, so hashCode can rely on a non-null id.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectBrandingEvent)) {
            return false;
        }
        SelectBrandingEvent that = (SelectBrandingEvent) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        // The label is SelectedBranding, not the class name; it is built by HashUtils.appendField
        // from that prefix, the id and a closing parenthesis.
        return HashUtils.appendField(new StringBuilder("SelectedBranding(id="), this.id, ")");
    }
}
