/*
 * Event carrying a detail id; equality and hashing use only that id, so two events for the same id
 * are interchangeable.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateEditDetailEvent implements BrandingEvent {
    public final String detailId;
    public NavigateEditDetailEvent(String id) {
        // A null id is rejected here with an exception, so hashCode can call id.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.detailId = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateEditDetailEvent)) {
            return false;
        }
        NavigateEditDetailEvent that = (NavigateEditDetailEvent) other;
        if (!Intrinsics.areEqual(this.detailId, that.detailId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, matching equals.
        return this.detailId.hashCode();
    }

    @Override
    public String toString() {
        // Built by HashUtils.appendField from the NavigateEditDetail(id= prefix, the id and a
        // closing parenthesis.
        return HashUtils.appendField(new StringBuilder("NavigateEditDetail(id="), this.detailId, ")");
    }
}
