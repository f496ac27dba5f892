/*
 * SharedAction value naming a session id, with equality, hash and text all derived from that one
 * string.
 */
package app.sessiondetail;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateSession implements SharedAction {
   public final String sessionId;

   public NavigateSession(String id) {
      this.sessionId = id;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NavigateSession)) {
         return false;
      } else {
         NavigateSession that = (NavigateSession)other;
         // Intrinsics.areEqual compares by equals and treats two nulls as equal, so ids with
         // identical text match.
         if(!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.sessionId.hashCode();
   }

   @Override
   public final String toString() {
      // The label reads id= although the field is sessionId.
      StringBuilder builder = new StringBuilder("NavigateSession(id=");
      return StringUtils.appendToString(builder, this.sessionId, ")");
   }
}
