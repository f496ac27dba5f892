package app.sessiondetail;

import app.sync2.ApprovalFilter;

/**
 * ListAction that holds one ApprovalFilter and is compared and hashed by that filter.
 */
public final class ToggleFilter implements ListAction {
    public final ApprovalFilter filter;

    public ToggleFilter(ApprovalFilter filter) {
        ne.g_2.E(filter, "filter");
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleFilter)) {
            return false;
        }
        ToggleFilter togglefilter = (ToggleFilter) obj;
        // Compares with ==, so two actions are equal only when they hold the very same filter
        // object; hashCode uses that filter's own hashCode.
        return this.filter == togglefilter.filter;
    }

    @Override
    public final int hashCode() {
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "ToggleFilter(filter=" + this.filter + ")";
    }
}
