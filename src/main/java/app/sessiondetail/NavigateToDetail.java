/*
 * Immutable DetailNavigation value that holds one id, with equals, hashCode and toString built
 * from that id alone.
 */
package app.sessiondetail;

// Navigation actions
public final class NavigateToDetail implements DetailNavigation {
    public final String id;

    public NavigateToDetail(String id) {
        ne.g_2.E(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToDetail)) {
            return false;
        }
        NavigateToDetail navigatetodetail = (NavigateToDetail) obj;
        return ne.g_2.u(this.id, navigatetodetail.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return a8.a.q(new StringBuilder("NavigateToDetail(id="), this.id, ")");
    }
}
