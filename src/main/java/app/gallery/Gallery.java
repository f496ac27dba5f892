/*
 * Immutable record of one gallery item: its ids, original and edited download and thumbnail
 * contents, visibility flags, and creation and update times. The constructor passes id, uid and
 * eventId to g_2.E along with their names, then stores every field. equals, hashCode and toString
 * all cover the same eleven fields in declaration order, so adding a field means updating all
 * three.
 */
package app.gallery;

import com.torneto.service.local.entity.Content;

import ne.g_2;
import util.HashUtils;

public final class Gallery {
    public final boolean available;
    public final long createdAt;
    /**
     * hashCode dereferences download and thumbnail directly, so hashing requires them to be
     * non-null; the edited pair may be null.
     */
    public final Content download;
    public final Content downloadEdited;
    public final String eventId;
    public final String id;
    public final boolean showGallery;
    public final Content thumbnail;
    public final Content thumbnailEdited;
    public final String uid;
    public final long updatedAt;

    public Gallery(String id, String uid, String eventId, Content download, Content thumbnail, Content downloadEdited, Content thumbnailEdited, boolean available, boolean showGallery, long createdAt, long updatedAt) {
        g_2.E(id, "id");
        g_2.E(uid, "uid");
        g_2.E(eventId, "eventId");
        this.id = id;
        this.uid = uid;
        this.eventId = eventId;
        this.download = download;
        this.thumbnail = thumbnail;
        this.downloadEdited = downloadEdited;
        this.thumbnailEdited = thumbnailEdited;
        this.available = available;
        this.showGallery = showGallery;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Gallery)) {
            return false;
        }
        Gallery gallery = (Gallery) other;
        // Reference fields are compared through g_2.u and primitives with ==, stopping at the
        // first difference.
        if (!g_2.u(this.id, gallery.id)) {
            return false;
        }
        if (!g_2.u(this.uid, gallery.uid)) {
            return false;
        }
        if (!g_2.u(this.eventId, gallery.eventId)) {
            return false;
        }
        if (!g_2.u(this.download, gallery.download)) {
            return false;
        }
        if (!g_2.u(this.thumbnail, gallery.thumbnail)) {
            return false;
        }
        if (!g_2.u(this.downloadEdited, gallery.downloadEdited)) {
            return false;
        }
        if (!g_2.u(this.thumbnailEdited, gallery.thumbnailEdited)) {
            return false;
        }
        if (this.available != gallery.available) {
            return false;
        }
        if (this.showGallery != gallery.showGallery) {
            return false;
        }
        if (this.createdAt != gallery.createdAt) {
            return false;
        }
        return this.updatedAt == gallery.updatedAt;
    }

    public final int hashCode() {
        // A 31-multiplier chain: each step multiplies the running value by 31 and adds the next
        // field's hash. It starts from id and folds in uid and eventId through
        // HashUtils.combineHash.
        int int2 = (this.thumbnail.hashCode() + ((this.download.hashCode() + HashUtils.combineHash(this.eventId, HashUtils.combineHash(this.uid, this.id.hashCode() * 31, 31), 31)) * 31)) * 31;
        Content content = this.downloadEdited;
        // The edited contents are null-checked and count as 0 when absent, so a Gallery without
        // edits still hashes.
        int int3 = (int2 + (content == null ? 0 : content.hashCode())) * 31;
        Content content2 = this.thumbnailEdited;
        int int4 = (int3 + (content2 != null ? content2.hashCode() : 0)) * 31;
        boolean z = this.available;
        // Each boolean contributes 1 or 0.
        int r2 = (((int4 + (z ? 1 : 0)) * 31) + (this.showGallery ? 1 : 0)) * 31;
        long j2 = this.createdAt;
        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // a createdAt of (1L << 32) | 5 gives 1 ^ 5 = 4.
        int i2 = (((int) (j2 ^ (j2 >>> 32))) + r2) * 31;
        long j3 = this.updatedAt;
        return ((int) ((j3 >>> 32) ^ j3)) + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Gallery(id=");
        sb.append(this.id);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", download=");
        sb.append(this.download);
        sb.append(", thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", downloadEdited=");
        sb.append(this.downloadEdited);
        sb.append(", thumbnailEdited=");
        sb.append(this.thumbnailEdited);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", showGallery=");
        sb.append(this.showGallery);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        // The last field and the closing parenthesis are appended through
        // HashUtils.finishWithLong.
        return HashUtils.finishWithLong(sb, this.updatedAt, ")");
    }
}
