/*
 * Immutable action carrying one boolean; PreviewActionHandler2 reads value and starts
 * ChangeImageStatusCoroutine with it and the currently selected image ids.
 */
package app.preview;

/**
 * Action to change the status of images.
 * @param value The status value to set
 */
public final class ChangeImageStatus implements PreviewAction {
   public final boolean value;

   public ChangeImageStatus(boolean value) {
      this.value = value;
   }

   /**
    * Two instances are equal exactly when their booleans match.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ChangeImageStatus)) {
         return false;
      } else {
         ChangeImageStatus other = (ChangeImageStatus)o;
         return this.value == other.value;
      }
   }

   @Override
   public int hashCode() {
      // Only two hash values exist: true maps to 1 and false to 0.
      return this.value ? 1 : 0;
   }

   @Override
   public String toString() {
      boolean value = this.value;
      return "ChangeImageStatus(value=" + value + ")";
   }
}
