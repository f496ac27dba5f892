/*
 * Value pairing a link string with a QR code bitmap, both fixed at construction.
 */
package app.preview;

import android.graphics.Bitmap;

public final class RequestPublicGalleryLink implements ListenerHolder {
   public final String link;
   public final Bitmap qrCode;

   public RequestPublicGalleryLink(String link, Bitmap qrCode) {
      this.link = link;
      this.qrCode = qrCode;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RequestPublicGalleryLink)) {
         return false;
      } else {
         RequestPublicGalleryLink other = (RequestPublicGalleryLink)o;
         if (!ne.g_2.u(this.link, other.link)) {
            return false;
         } else {
            return ne.g_2.u(this.qrCode, other.qrCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses 31*hash(link) + hash(qrCode); a null in either field throws NullPointerException
      // here.
      int result = this.link.hashCode() * 31;
      return result + this.qrCode.hashCode();
   }

   @Override
   public String toString() {
      String link = this.link;
      return "RequestPublicGalleryLink(link=" + link + ", qrCode=" + this.qrCode + ")";
   }
}
