/*
 * BrandingAction that carries a single id string, with equality and hashing based on that id. Two
 * actions for the same id are interchangeable as map keys or set members.
 */
package app.branding;

import app.util.HashUtils;

public final class EditBrandingProfile implements BrandingAction {
    public final String id;

    public EditBrandingProfile(String id) {
        ne.g_2.E(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditBrandingProfile)) {
            return false;
        }
        EditBrandingProfile editBrandingProfile = (EditBrandingProfile) obj;
        return ne.g_2.u(this.id, editBrandingProfile.id);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so this relies on id being non-null.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("EditBrandingProfile(id="), this.id, ")");
    }
}
