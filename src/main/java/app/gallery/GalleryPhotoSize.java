/*
 * Immutable value holding three photo counts (published, pending and deleted), each tagged with a
 * JsonName key; equals, hashCode and toString all use the three in that order.
 */
package app.gallery;

import app.dispatch4.ValueArrays;
import app.json.JsonName;
import hashing.HashCombiner;

public final class GalleryPhotoSize {
    @JsonName("published")
    private final int published;

    @JsonName("pending")
    private final int pending;

    @JsonName("deleted")
    private final int deleted;

    public GalleryPhotoSize(int published, int pending, int deleted) {
        this.published = published;
        this.pending = pending;
        this.deleted = deleted;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryPhotoSize)) {
            return false;
        }
        GalleryPhotoSize that = (GalleryPhotoSize) other;

        // Compares the counts in declaration order and returns at the first mismatch.
        if (this.published != that.published) {
            return false;
        } else if (this.pending != that.pending) {
            return false;
        }
        return this.deleted == that.deleted;
    }

    public final int hashCode() {
        // The running hash starts from published times 31 and is combined with pending through
        // HashCombiner.combineInt; the hash of deleted is then added to the result.
        int hashCode = Integer.hashCode(this.published);
        return Integer.hashCode(this.deleted) + HashCombiner.combineInt(this.pending, hashCode * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GalleryPhotoSize(published=");
        sb.append(this.published);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", deleted=");
        return ValueArrays.appendAndFinish(sb, this.deleted, ")");
    }
}
