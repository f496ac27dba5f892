/*
 * ListAction carrying one boolean status, with equals, hashCode and toString over it.
 */
package app.sessiondetail;

public final class SelectionMode implements ListAction {
   public final boolean status;

   public SelectionMode(boolean status) {
      this.status = status;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionMode)) {
         return false;
      } else {
         SelectionMode that = (SelectionMode)other;
         return this.status == that.status;
      }
   }

   public final int hashCode() {
      // 1 for true and 0 for false, so equal instances always hash alike and the two values never
      // collide.
      return this.status ? 1 : 0;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("SelectionMode(status=");
      builder.append(this.status);
      builder.append(')');
      return builder.toString();
   }
}
