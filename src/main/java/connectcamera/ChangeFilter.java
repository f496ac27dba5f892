/*
 * Immutable action carrying one int filter. Equals, hashCode and toString all derive from that
 * field alone, so two instances with the same filter are equal and hash alike.
 */
package connectcamera;

import app.dispatch4.ValueArrays;

public final class ChangeFilter implements ConnectCameraAction {
   public final int filter;

   public ChangeFilter(int filter) {
      this.filter = filter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeFilter)) {
         return false;
      } else {
         ChangeFilter that = (ChangeFilter)other;
         return this.filter == that.filter;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so filter 2 hashes to 2.
      return Integer.hashCode(this.filter);
   }

   @Override
   public final String toString() {
      return ValueArrays.appendIntAndBuild(new StringBuilder("ChangeFilter(filter="), this.filter, ")");
   }
}
