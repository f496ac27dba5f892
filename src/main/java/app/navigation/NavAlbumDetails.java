/*
 * Carries an album id as a navigation value, with equals, hashCode and toString all based on that
 * one id.
 */
package app.navigation;

import util.HashUtils;

public final class NavAlbumDetails implements Identifiable {
    public final String id;

    public NavAlbumDetails(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a NavAlbumDetails is unequal before the ids are checked.
        if (!(obj instanceof NavAlbumDetails)) {
            return false;
        }
        if (ne.g_2.u(this.id, ((NavAlbumDetails) obj).id)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode directly, so a null id throws here.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("NavAlbumDetails(id="), this.id, ")");
    }
}
