/*
 * RouteEvent carrying an Instant to be saved as a last shown time; equality and hash follow
 * Instant's own, which compares exact seconds and nanoseconds.
 */
package app.sessiondetail;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class SaveLastShownTime implements RouteEvent {
   public final Instant time;

   public SaveLastShownTime(Instant time) {
      this.time = time;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SaveLastShownTime)) {
         return false;
      } else {
         SaveLastShownTime that = (SaveLastShownTime)other;
         if(!Intrinsics.areEqual(this.time, that.time)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.time.hashCode();
   }

   @Override
   public final String toString() {
      // Concatenation prints the Instant in its ISO-8601 form via Instant.toString.
      return "SaveLastShownTime(time=" + this.time + ")";
   }
}
