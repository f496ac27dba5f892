/*
 * Successful result that records a non-null AuthPlatform. Equality compares platforms with ==,
 * which is exact for enum constants, and toString prints the label, for example
 * Success(platform=google).
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState2 implements ResultMarker {
   public final AuthPlatform platform;

   public SuccessState2(AuthPlatform platform) {
      Intrinsics.checkNotNullParameter(platform, "platform");
      this.platform = platform;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessState2)) {
         return false;
      } else {
         SuccessState2 state = (SuccessState2)other;
         return this.platform == state.platform;
      }
   }

   @Override
   public final int hashCode() {
      return this.platform.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(platform=" + this.platform + ")";
   }
}
