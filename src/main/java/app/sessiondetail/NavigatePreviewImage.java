/*
 * Requests opening the preview image for one session and gallery under an approval filter, and
 * NavigatePreviewImageAction sends it through the session detail view model's sendEvent. The
 * constructor rejects null for any of the three fields, and all three feed equals, hashCode and
 * toString.
 */
package app.sessiondetail;

import app.sync2.ApprovalFilter;
import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatePreviewImage implements ActionMarker {
    public final String sessionId;
    public final String galleryId;
    public final ApprovalFilter filter;

    public NavigatePreviewImage(String str, String str2, ApprovalFilter imageFilter) {
        // The checks throw before any field is assigned, so hashCode can later call hashCode on
        // each field without its own null checks.
        Intrinsics.checkNotNullParameter(str, "sessionId");
        Intrinsics.checkNotNullParameter(str2, "galleryId");
        Intrinsics.checkNotNullParameter(imageFilter, "filter");
        this.sessionId = str;
        this.galleryId = str2;
        this.filter = imageFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatePreviewImage)) {
            return false;
        }
        NavigatePreviewImage navigatePreviewImage = (NavigatePreviewImage) obj;
        // The two ids use value equality, while filter is compared with != (identity).
        if (!Intrinsics.areEqual(this.sessionId, navigatePreviewImage.sessionId) || !Intrinsics.areEqual(this.galleryId, navigatePreviewImage.galleryId) || this.filter != navigatePreviewImage.filter) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.sessionId.hashCode() * 31;
        // The session hash is multiplied by 31 and passed with galleryId and 31 to
        // StringUtils.combineHash, and the filter hash is added to that result, so all three
        // fields affect the final value.
        int h = StringUtils.combineHash(this.galleryId, i, 31);
        return this.filter.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "NavigatePreviewImage(sessionId=" + this.sessionId + ", galleryId=" + this.galleryId + ", filter=" + this.filter + ")";
    }
}
