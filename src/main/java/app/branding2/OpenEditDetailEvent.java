/*
 * Event carrying the id of an item whose edit detail is opened; equality and hash use only the id,
 * stored as given.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OpenEditDetailEvent implements BrandingEvent2 {
    public final String id;
    public OpenEditDetailEvent(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenEditDetailEvent)) {
            return false;
        }
        OpenEditDetailEvent that = (OpenEditDetailEvent) other;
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
        // Built by HashUtils.appendField from the OpenEditDetail(id= prefix, the id and a closing
        // parenthesis.
        return HashUtils.appendField(new StringBuilder("OpenEditDetail(id="), this.id, ")");
    }
}
