/*
 * ListAction carrying a gallery id and the quantity requested for it; equality requires both
 * fields to match.
 */
package app.sessiondetail;

import kotlin.jvm.internal.Intrinsics;

public final class OnQtyChange implements ListAction {
   public final String galleryId;
   public final int qty;

   public OnQtyChange(String galleryId, int qty) {
      // qty is stored as given, negative values included.
      this.galleryId = galleryId;
      this.qty = qty;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OnQtyChange)) {
         return false;
      } else {
         OnQtyChange that = (OnQtyChange)other;
         if(!Intrinsics.areEqual(this.galleryId, that.galleryId)) {
            return false;
         } else if(this.qty != that.qty) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination: for a gallery hash of 2 and qty 5 the result is 2*31 +
      // 5 = 67, so swapping the field values changes the hash.
      int galleryHash = this.galleryId.hashCode() * 31;
      return Integer.hashCode(this.qty) + galleryHash;
   }

   @Override
   public final String toString() {
      return "OnQtyChange(galleryId=" + this.galleryId + ", qty=" + this.qty + ")";
   }
}
