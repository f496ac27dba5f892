/*
 * Navigation event naming the image to preview by its id, with value equality on that id and a
 * string form built from it.
 */
package connectcamera;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class NavPreviewImage implements NavigationEvent {
   public final String imageId;

   public NavPreviewImage(String imageId) {
      // Throws when imageId is null, so hashCode below can call imageId.hashCode without a null
      // check.
      Intrinsics.checkNotNullParameter(imageId, "imageId");
      this.imageId = imageId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavPreviewImage)) {
         return false;
      } else {
         NavPreviewImage that = (NavPreviewImage)other;
         return Intrinsics.areEqual(this.imageId, that.imageId);
      }
   }

   @Override
   public final int hashCode() {
      return this.imageId.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils.appendAndBuild(new StringBuilder("NavPreviewImage(imageId="), this.imageId, ")");
   }
}
