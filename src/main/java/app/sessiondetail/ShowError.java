/*
 * SharedAction carrying an error message; equality, hash and text all follow that one string, so
 * two ShowError actions with the same message are interchangeable as keys.
 */
package app.sessiondetail;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError implements SharedAction {
   public final String message;

   public ShowError(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ShowError)) {
         return false;
      } else {
         ShowError that = (ShowError)other;
         if(!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      // The message is passed with a closing ")" to StringUtils.appendToString, after the
      // ShowError(message= prefix.
      StringBuilder builder = new StringBuilder("ShowError(message=");
      return StringUtils.appendToString(builder, this.message, ")");
   }
}
