/*
 * NavigationEvent2 that holds one String id and derives its equality, hash and toString from that
 * id alone.
 */
package app.branding;

import app.util.HashUtils;

public final class NavigateBranding implements NavigationEvent2 {
    public final String id;

    public NavigateBranding(String id) {
        ne.g_2.E(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBranding)) {
            return false;
        }
        NavigateBranding navigateBranding = (NavigateBranding) obj;
        // Two separately constructed events with the same id count as equal, so they can stand in
        // for each other as keys or in comparisons.
        if (!ne.g_2.u(this.id, navigateBranding.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("NavigateBranding(id="), this.id, ")");
    }
}
