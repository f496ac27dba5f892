/*
 * NavigationEvent carrying an id; equality and hash use only the id, so events for the same id
 * compare equal.
 */
package app.branding2;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateEditEvent implements NavigationEvent {
    public final String id;
    public NavigateEditEvent(String id) {
        // A null id fails at construction, which keeps hashCode from meeting null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateEditEvent)) {
            return false;
        }
        NavigateEditEvent that = (NavigateEditEvent) other;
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
        // Built by HashUtils.appendField from the NavigateEdit(id= prefix, the id and a closing
        // parenthesis.
        return HashUtils.appendField(new StringBuilder("NavigateEdit(id="), this.id, ")");
    }
}
