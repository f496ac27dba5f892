/*
 * Immutable action holding one boolean status, with value equality on that flag and a string form
 * such as ChangeStatusSelected(status=true).
 */
package connectcamera;

public final class ChangeStatusSelected implements ConnectCameraAction {
   public final boolean status;

   public ChangeStatusSelected(boolean status) {
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeStatusSelected)) {
         return false;
      } else {
         ChangeStatusSelected that = (ChangeStatusSelected)other;
         return this.status == that.status;
      }
   }

   @Override
   public final int hashCode() {
      // true becomes byte 1 and false becomes byte 0, and Byte.hashCode returns the byte value, so
      // the hash is always 1 or 0.
      byte statusByte = (byte)(this.status ? 1 : 0);
      int hash = Byte.hashCode(statusByte);
      return hash;
   }

   @Override
   public final String toString() {
      return "ChangeStatusSelected(status=" + this.status + ")";
   }
}
