/*
 * Value holder for a gallery link and its QR code bitmap, passed on as an ActionMarker. Equality,
 * hash and text all use both fields.
 */
package app.sessiondetail;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPublicGalleryLink implements ActionMarker {
    public final String link;
    public final Bitmap qrCode;

    public RequestPublicGalleryLink(String link, Bitmap bitmap) {
        this.link = link;
        this.qrCode = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPublicGalleryLink)) {
            return false;
        }
        RequestPublicGalleryLink requestPublicGalleryLink = (RequestPublicGalleryLink) obj;
        return Intrinsics.areEqual(this.link, requestPublicGalleryLink.link) && Intrinsics.areEqual(this.qrCode, requestPublicGalleryLink.qrCode);
    }

    public final int hashCode() {
        // The hash is the link hash times 31 plus the bitmap hash, so two holders that are equal
        // under equals get the same hash.
        return this.qrCode.hashCode() + (this.link.hashCode() * 31);
    }

    public final String toString() {
        return "RequestPublicGalleryLink(link=" + this.link + ", qrCode=" + this.qrCode + ")";
    }
}
