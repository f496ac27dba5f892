/*
 * RouteEvent naming a chosen session by its eventId string; two events are equal when the ids are
 * equal by Intrinsics.areEqual, and hashing uses the id's hash so equal events hash alike.
 */
package app.sessiondetail;

import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedSession implements RouteEvent {
   public final String eventId;

   public SelectedSession(String eventId) {
      this.eventId = eventId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SelectedSession)) {
         return false;
      } else {
         SelectedSession that = (SelectedSession)other;
         if(!Intrinsics.areEqual(this.eventId, that.eventId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.eventId.hashCode();
   }

   @Override
   public final String toString() {
      // The prefix and a closing ")" are handed to StringUtils.appendToString to wrap the id.
      StringBuilder builder = new StringBuilder("SelectedSession(eventId=");
      return StringUtils.appendToString(builder, this.eventId, ")");
   }
}
