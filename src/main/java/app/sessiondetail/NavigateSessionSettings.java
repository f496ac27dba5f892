/*
 * Immutable navigation action that carries a session id, with value-style equals, hashCode and
 * toString built from that id.
 */
package app.sessiondetail;

public final class NavigateSessionSettings implements NavigationAction {
    public final String id;

    public NavigateSessionSettings(String id) {
        ne.g_2.E(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateSessionSettings)) {
            return false;
        }
        NavigateSessionSettings navigateSessionSettings = (NavigateSessionSettings) obj;
        return ne.g_2.u(this.id, navigateSessionSettings.id);
    }

    @Override
    public final int hashCode() {
        // The hash uses only id, just as equals looks only at id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return a8.a.q(new StringBuilder("NavigateSessionSettings(id="), this.id, ")");
    }
}
