/*
 * Immutable action carrying a gallery id and a requested quantity, which PreviewActionHandler2
 * forwards to ChangeQtyAction. The qty may be negative here, since clamping to 0 happens only when
 * the quantity is stored.
 */
package app.preview;

/**
 * Action to handle quantity change for a gallery.
 * @param galleryId The ID of the gallery
 * @param qty The new quantity
 */
public final class OnQtyChange implements PreviewAction {
   public final String galleryId;
   public final int qty;

   public OnQtyChange(String galleryId, int qty) {
      ne.g_2.E(galleryId, "galleryId");
      this.galleryId = galleryId;
      this.qty = qty;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OnQtyChange)) {
         return false;
      } else {
         OnQtyChange other = (OnQtyChange)o;
         if (!ne.g_2.u(this.galleryId, other.galleryId)) {
            return false;
         } else {
            return this.qty == other.qty;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines both fields as 31*hash(galleryId) + qty; for galleryId "a" (hash 97) and qty 2
      // the result is 97*31 + 2 = 3009.
      int result = this.galleryId.hashCode() * 31;
      return result + Integer.hashCode(this.qty);
   }

   @Override
   public String toString() {
      String galleryId = this.galleryId;
      int qty = this.qty;
      return "OnQtyChange(galleryId=" + galleryId + ", qty=" + qty + ")";
   }
}
