/*
 * Value pairing a link string with a QR code bitmap, shaped like RequestPublicGalleryLink but a
 * distinct type.
 */
package app.preview;

import android.graphics.Bitmap;

public final class ShareSelectedImageLink implements ListenerHolder {
   public final String link;
   public final Bitmap qrCode;

   public ShareSelectedImageLink(String link, Bitmap qrCode) {
      this.link = link;
      this.qrCode = qrCode;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShareSelectedImageLink)) {
         return false;
      } else {
         ShareSelectedImageLink other = (ShareSelectedImageLink)o;
         if (!ne.g_2.u(this.link, other.link)) {
            return false;
         } else {
            return ne.g_2.u(this.qrCode, other.qrCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash is 31*hash(link) + hash(qrCode); either field being null throws NullPointerException.
      int result = this.link.hashCode() * 31;
      return result + this.qrCode.hashCode();
   }

   @Override
   public String toString() {
      String link = this.link;
      return "ShareSelectedImageLink(link=" + link + ", qrCode=" + this.qrCode + ")";
   }
}
