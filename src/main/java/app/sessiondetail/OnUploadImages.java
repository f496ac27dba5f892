/*
 * ListAction wrapping a list of images to upload; equality and hash delegate to the list, so two
 * actions holding equal lists in the same order are equal.
 */
package app.sessiondetail;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnUploadImages implements ListAction {
   public final List images;

   public OnUploadImages(ArrayList images) {
      // The reference is stored directly with no copy here, so later changes to the caller's list
      // show through this action.
      this.images = images;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OnUploadImages)) {
         return false;
      } else {
         OnUploadImages that = (OnUploadImages)other;
         if(!Intrinsics.areEqual(this.images, that.images)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.images.hashCode();
   }

   @Override
   public final String toString() {
      return "OnUploadImages(images=" + this.images + ")";
   }
}
