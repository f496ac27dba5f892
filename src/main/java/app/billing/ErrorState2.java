/*
 * Result that carries a non-null error message. The constructor rejects null, and equality, the
 * hash and the Error(message=...) text all derive from that message alone.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState2 implements ResultMarker {
   public final String message;

   public ErrorState2(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorState2)) {
         return false;
      } else {
         ErrorState2 state = (ErrorState2)other;
         return Intrinsics.areEqual(this.message, state.message);
      }
   }

   @Override
   public final int hashCode() {
      // Cannot throw, because the constructor already rejected a null message.
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(message=" + this.message + ")";
   }
}
