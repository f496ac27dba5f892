/*
 * RouteEvent carrying an integer threshold to be saved, compared and hashed by that single int
 * value.
 */
package app.sessiondetail;

import app.dispatch4.ValueArrays;

public final class SaveDismissedThreshold implements RouteEvent {
   public final int threshold;

   public SaveDismissedThreshold(int threshold) {
      this.threshold = threshold;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SaveDismissedThreshold)) {
         return false;
      } else {
         SaveDismissedThreshold that = (SaveDismissedThreshold)other;
         if(this.threshold != that.threshold) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so a threshold of 7 hashes to 7.
      return Integer.hashCode(this.threshold);
   }

   @Override
   public final String toString() {
      // The text label is storage= while the field is threshold; the value and ")" are passed to
      // ValueArrays.appendInt.
      StringBuilder builder = new StringBuilder("SaveDismissedThreshold(storage=");
      return ValueArrays.appendInt(builder, this.threshold, ")");
   }
}
