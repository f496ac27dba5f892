package app.sessiondetail;

/**
 * Immutable ListAction that carries one refresh flag, with value-style equals, hashCode and
 * toString.
 */
public final class SetShouldRefresh implements ListAction {
    public final boolean refresh;

    public SetShouldRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetShouldRefresh)) {
            return false;
        }
        SetShouldRefresh setshouldrefresh = (SetShouldRefresh) obj;
        return this.refresh == setshouldrefresh.refresh;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so the two possible values hash differently and equal
        // actions share a hash.
        boolean z = this.refresh;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "SetShouldRefresh(refresh=" + this.refresh + ")";
    }
}
