/*
 * Event value that carries a branding id. Two instances are equal when their ids are equal, and
 * the hash and the text form are both derived from the id alone.
 */
package app.branding2;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class NavigateBrandingDetail implements BrandingEvent {
   public final String brandingId;

   public NavigateBrandingDetail(String id) {
      // Rejects a null id at construction, which keeps hashCode and equals free of a null id.
      Intrinsics.checkNotNullParameter(id, "id");
      this.brandingId = id;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NavigateBrandingDetail)) {
         return false;
      } else {
         NavigateBrandingDetail other = (NavigateBrandingDetail)o;
         return Intrinsics.areEqual(this.brandingId, other.brandingId);
      }
   }

   @Override
   public final int hashCode() {
      return this.brandingId.hashCode();
   }

   @Override
   public final String toString() {
      return HashUtils.appendAndBuild(new StringBuilder("NavigateBrandingDetail(id="), this.brandingId, ")");
   }
}
