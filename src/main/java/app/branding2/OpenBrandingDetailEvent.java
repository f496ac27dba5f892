/*
 * Event carrying the id of a branding whose detail is opened; equality and hash use only that id.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBrandingDetailEvent implements BrandingEvent2 {
    public final String id;
    public OpenBrandingDetailEvent(String id) {
        // A null id is rejected here, so hashCode can rely on a non-null id.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenBrandingDetailEvent)) {
            return false;
        }
        OpenBrandingDetailEvent that = (OpenBrandingDetailEvent) other;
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
        // Built by HashUtils.appendField from the OpenBrandingDetail(id= prefix, the id and a
        // closing parenthesis.
        return HashUtils.appendField(new StringBuilder("OpenBrandingDetail(id="), this.id, ")");
    }
}
