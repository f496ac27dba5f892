/*
 * Immutable ListAction carrying one enabled flag, with value-based equality so two instances built
 * from the same flag compare equal and hash alike.
 */
package app.sessiondetail;

public final class ChangeImageStatus implements ListAction {
   public final boolean enabled;

   public ChangeImageStatus(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChangeImageStatus)) {
         return false;
      } else {
         ChangeImageStatus that = (ChangeImageStatus)other;
         if(this.enabled != that.enabled) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Maps true to 1 and false to 0; the ternary on the next line leaves either result
      // unchanged, so the hash is 1 or 0.
      int value = this.enabled ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      return "ChangeImageStatus(value=" + this.enabled + ")";
   }
}
