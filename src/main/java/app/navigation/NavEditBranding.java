/*
 * Identifiable value carrying a single id string; equality, hashing and the printed form all use
 * that id.
 */
package app.navigation;

import app.strings.HashUtils;

public final class NavEditBranding implements Identifiable {
    public final String id;

    public NavEditBranding(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavEditBranding)) {
            return false;
        }
        return ne.g_2.u(this.id, ((NavEditBranding) obj).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as NavEditBranding(id=abc).
        return HashUtils.appendAndBuild(new StringBuilder("NavEditBranding(id="), this.id, ")");
    }
}
