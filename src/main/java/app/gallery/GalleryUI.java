/*
 * Wraps a single Gallery, with equality, hashing and text all delegated to it.
 */
package app.gallery;

import ne.g_2;

public final class GalleryUI {
    public final Gallery gallery;

    public GalleryUI(Gallery gallery) {
        this.gallery = gallery;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryUI)) {
            return false;
        }
        if (!g_2.u(this.gallery, ((GalleryUI) obj).gallery)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls the wrapped Gallery directly, so hashing needs a non-null gallery.
        return this.gallery.hashCode();
    }

    public final String toString() {
        return "GalleryUI(gallery=" + this.gallery + ")";
    }
}
