/*
 * Pairs a non-null ImageUI with a selection flag and gives value equality over both fields, so the
 * same image selected and unselected counts as two distinct values.
 */
package app.billing;

import app.constants.ImageUI;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUIExtended {
   public final ImageUI imageUI;
   public final boolean isSelected;

   public ImageUIExtended(ImageUI imageUI, boolean isSelected) {
      Intrinsics.checkNotNullParameter(imageUI, "imageUI");
      this.imageUI = imageUI;
      this.isSelected = isSelected;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageUIExtended)) {
         return false;
      } else {
         ImageUIExtended extended = (ImageUIExtended)other;
         if (!Intrinsics.areEqual(this.imageUI, extended.imageUI)) {
            return false;
         } else {
            // Reached only when the images are equal, so the flag alone decides the result.
            return this.isSelected == extended.isSelected;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The image hash is multiplied by 31 and 1 is added when selected, so the selected and
      // unselected copies of one image differ in hash by exactly one.
      int result = this.imageUI.hashCode() * 31;
      return result + (this.isSelected ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "ImageUIExtended(imageUI=" + this.imageUI + ", isSelected=" + this.isSelected + ")";
   }
}
