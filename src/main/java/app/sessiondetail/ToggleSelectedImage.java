package app.sessiondetail;

/**
 * Immutable ListAction that names one image by its galleryID, with equals, hashCode and toString
 * built from that id alone.
 */
public final class ToggleSelectedImage implements ListAction {
    public final String galleryID;

    public ToggleSelectedImage(String galleryID) {
        ne.g_2.E(galleryID, "galleryID");
        this.galleryID = galleryID;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleSelectedImage)) {
            return false;
        }
        ToggleSelectedImage toggleselectedimage = (ToggleSelectedImage) obj;
        // The same instance is equal and other types never are; otherwise ne.g_2.u on the two
        // galleryIDs decides.
        return ne.g_2.u(this.galleryID, toggleselectedimage.galleryID);
    }

    @Override
    public final int hashCode() {
        return this.galleryID.hashCode();
    }

    @Override
    public final String toString() {
        return a8.a.q(new StringBuilder("ToggleSelectedImage(galleryID="), this.galleryID, ")");
    }
}
