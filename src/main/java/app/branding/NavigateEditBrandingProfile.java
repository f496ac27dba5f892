/*
 * ProfileEvent carrying one id string, with equals, hashCode and toString all driven by that id
 * alone. Two events for the same id are equal.
 */
package app.branding;

import app.util.HashUtils;

public final class NavigateEditBrandingProfile implements ProfileEvent {
    public final String id;

    public NavigateEditBrandingProfile(String id) {
        ne.g_2.E(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateEditBrandingProfile)) {
            return false;
        }
        NavigateEditBrandingProfile navigateEditBrandingProfile = (NavigateEditBrandingProfile) obj;
        return ne.g_2.u(this.id, navigateEditBrandingProfile.id);
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so a null id would throw here. Equal ids give equal
        // hashes, which keeps the equals contract.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("NavigateEditBrandingProfile(id="), this.id, ")");
    }
}
