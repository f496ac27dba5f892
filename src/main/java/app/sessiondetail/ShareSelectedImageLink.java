/*
 * Value holder for a selected image share link and its QR code bitmap, passed on as an
 * ActionMarker. Equality, hash and text all use both fields.
 */
package app.sessiondetail;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ShareSelectedImageLink implements ActionMarker {
    public final String link;
    public final Bitmap qrCode;

    public ShareSelectedImageLink(String str, Bitmap bitmap) {
        this.link = str;
        this.qrCode = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareSelectedImageLink)) {
            return false;
        }
        ShareSelectedImageLink shareSelectedImageLink = (ShareSelectedImageLink) obj;
        return Intrinsics.areEqual(this.link, shareSelectedImageLink.link) && Intrinsics.areEqual(this.qrCode, shareSelectedImageLink.qrCode);
    }

    public final int hashCode() {
        // The hash is the link hash times 31 plus the bitmap hash, matching the two-field equals.
        return this.qrCode.hashCode() + (this.link.hashCode() * 31);
    }

    public final String toString() {
        return "ShareSelectedImageLink(link=" + this.link + ", qrCode=" + this.qrCode + ")";
    }
}
