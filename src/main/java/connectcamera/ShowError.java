/*
 * Navigation event carrying an error message, with value equality on that text. ErrorFlowHandler
 * builds it from the throwable's message or from the fallback Unknown error, so on that path the
 * message is non-null when hashCode reads it.
 */
package connectcamera;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ShowError implements NavigationEvent {
   public final String message;

   public ShowError(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowError)) {
         return false;
      } else {
         ShowError that = (ShowError)other;
         return Intrinsics.areEqual(this.message, that.message);
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils.appendAndBuild(new StringBuilder("ShowError(message="), this.message, ")");
   }
}
