/*
 * Holds a pair of non-null ids, session and gallery, as a ShareLink value. Equality compares both
 * fields, the hash mixes both, and toString prints them in a fixed form. Instances stay immutable
 * after construction.
 */
package app.preview;

import app.strings.HashUtils;
import app.check.Checks;

public final class NavigateEditImage implements ShareLink {
    public final String galleryId;
    public final String sessionId;

    public NavigateEditImage(String sessionId, String galleryId) {
        // Both ids are checked before being stored, because hashCode and toString dereference them
        // without further tests.
        Checks.checkNotNullParameter(sessionId, "sessionId");
        Checks.checkNotNullParameter(galleryId, "galleryId");
        this.sessionId = sessionId;
        this.galleryId = galleryId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateEditImage)) {
            return false;
        }
        NavigateEditImage navigateEditImage = (NavigateEditImage) obj;
        // The session id is compared first and the gallery id only when the session ids match.
        if (!Checks.areEqual(this.sessionId, navigateEditImage.sessionId)) {
            return false;
        }
        return Checks.areEqual(this.galleryId, navigateEditImage.galleryId);
    }

    public final int hashCode() {
        // Equal to 31*sessionId.hashCode() + galleryId.hashCode(), so it agrees with equals, and
        // swapping the two ids usually changes the result.
        return this.galleryId.hashCode() + (this.sessionId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigateEditImage(sessionId=");
        sb.append(this.sessionId);
        sb.append(", galleryId=");
        return HashUtils.finishToString(sb, this.galleryId, ")");
    }
}
