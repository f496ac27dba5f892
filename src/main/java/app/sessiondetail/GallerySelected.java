package app.sessiondetail;

import app.gallery.GalleryUI;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class for gallery selection state.
 * Contains the gallery and its selection state.
 */
public final class GallerySelected {

    /**
     * The gallery item.
     */
    public final GalleryUI gallery;

    /**
     * Whether this gallery is selected.
     */
    public final boolean isSelected;

    /**
     * @param gallery The gallery item.
     * @param isSelected Whether this gallery is selected.
     */
    public GallerySelected(GalleryUI gallery, boolean isSelected) {
        this.gallery = gallery;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GallerySelected)) {
            return false;
        }
        GallerySelected other = (GallerySelected) obj;
        // Galleries are compared by equality, not identity. Two wrappers of equal galleries with
        // the same flag are equal.
        if (!Intrinsics.areEqual(this.gallery, other.gallery)) {
            return false;
        }
        if (this.isSelected != other.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null gallery. Example: a gallery hash of 10 gives 311 when selected and
        // 310 when not.
        int hash = this.gallery.hashCode();
        int booleanHash = this.isSelected ? 1 : 0;
        return hash * 31 + booleanHash;
    }

    /**
     * @return String using format "GallerySelected(gallery=..., isSelected=...)".
     */
    @Override
    public final String toString() {
        return "GallerySelected(gallery=" + this.gallery + ", isSelected=" + this.isSelected + ")";
    }
}
