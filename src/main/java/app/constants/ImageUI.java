/*
 * Immutable description of one image for display: its own id, optional event-image and event ids,
 * file path, thumbnail, pixel width and height, orientation, upload state and creation time. Only
 * id, path and thumb are null-checked; eventImageID, eventID and state may be null, and equals,
 * hashCode and toString handle that. equals compares state with !=, which is enough because
 * UploadState values are enum constants.
 */
package app.constants;

import app.companion.Companion;
import app.hashing.HashUtils;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUI {
    public static final int DEFAULT_INDEX = 0;
    public final String id;
    public final String eventImageID;
    public final String eventID;
    public final String path;
    public final String thumb;
    public final int width;
    public final int height;
    public final int orientation;
    /**
     * May be null; otherwise one of the four UploadState constants.
     */
    public final UploadState state;
    public final long createdAt;

    static {
        // Created once when the class is loaded.
        new Companion(4, 0);
    }

    /**
     * Throws on a null id, path or thumb before any field is set; width, height and orientation
     * are stored without range checks.
     */
    public ImageUI(String id, String eventImageID, String eventID, String path, String thumb, int width, int height,
            int orientation, UploadState state, long createdAt) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        this.id = id;
        this.eventImageID = eventImageID;
        this.eventID = eventID;
        this.path = path;
        this.thumb = thumb;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.state = state;
        this.createdAt = createdAt;
    }

    /**
     * Returns false at the first of the ten fields that differs; areEqual lets a null eventImageID
     * or eventID match only another null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUI)) {
            return false;
        }
        ImageUI that = (ImageUI) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventImageID, that.eventImageID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventID, that.eventID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumb, that.thumb)) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.orientation != that.orientation) {
            return false;
        }
        if (this.state != that.state) {
            return false;
        }
        return this.createdAt == that.createdAt;
    }

    /**
     * Seeds with id's hash times 31, folds eventImageID, eventID, path and thumb through
     * HashUtils.accumulateHash, then width, height and orientation through
     * Logger2.accumulateIntHash, all with factor 31.
     */
    @Override
    public final int hashCode() {
        // A null state contributes 0 to the hash. Enum hashCode
        // is identity-based, which makes this value differ between runs, so it is not stable
        // across processes. The whole chain through state is multiplied by 31, and createdAt's
        // hash is added last.
        return Long.hashCode(this.createdAt) + ((this.state == null ? 0 : this.state.hashCode())
                + Logger2.accumulateIntHash(this.orientation,
                        Logger2.accumulateIntHash(this.height,
                                Logger2.accumulateIntHash(this.width,
                                        HashUtils.accumulateHash(this.thumb,
                                                HashUtils.accumulateHash(this.path,
                                                        HashUtils.accumulateHash(this.eventID,
                                                                HashUtils.accumulateHash(this.eventImageID,
                                                                        this.id.hashCode() * 31, 31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31))
                * 31;
    }

    /**
     * Lists all ten fields in declaration order; a null eventImageID, eventID or state prints as
     * the text null, and the helper call appends createdAt with the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ImageUI(id=");
        sb2.append(this.id);
        sb2.append(", eventImageID=");
        sb2.append(this.eventImageID);
        sb2.append(", eventID=");
        sb2.append(this.eventID);
        sb2.append(", path=");
        sb2.append(this.path);
        sb2.append(", thumb=");
        sb2.append(this.thumb);
        sb2.append(", width=");
        sb2.append(this.width);
        sb2.append(", height=");
        sb2.append(this.height);
        sb2.append(", orientation=");
        sb2.append(this.orientation);
        sb2.append(", state=");
        sb2.append(this.state);
        sb2.append(", createdAt=");
        return HashUtils.appendLongAndBuild(sb2, this.createdAt, ")");
    }
}
