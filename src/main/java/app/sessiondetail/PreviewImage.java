/*
 * ListAction naming a gallery id and an ApprovalFilter, with equals, hashCode and toString over
 * both.
 */
package app.sessiondetail;

import app.sync2.ApprovalFilter;

public final class PreviewImage implements ListAction {
   public final String galleryId;
   public final ApprovalFilter filter;

   public PreviewImage(String galleryId, ApprovalFilter filter) {
      ne.g_2.E(galleryId, "galleryId");
      ne.g_2.E(filter, "filter");
      this.galleryId = galleryId;
      this.filter = filter;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreviewImage)) {
         return false;
      } else {
         PreviewImage that = (PreviewImage)other;
         if (!ne.g_2.u(this.galleryId, that.galleryId)) {
            return false;
         } else {
            // The filter is compared by reference with ==, unlike galleryId, which goes through
            // ne.g_2.u.
            return this.filter == that.filter;
         }
      }
   }

   public final int hashCode() {
      // The gallery id hash times 31 plus the filter's hash; an id hash of 10 and a filter hash of
      // 4 give 314.
      return this.galleryId.hashCode() * 31 + this.filter.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("PreviewImage(galleryId=");
      builder.append(this.galleryId);
      builder.append(", filter=");
      builder.append(this.filter);
      builder.append(')');
      return builder.toString();
   }
}
