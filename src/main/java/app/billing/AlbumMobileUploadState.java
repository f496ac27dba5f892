/*
 * Immutable main-page UI state that wraps one AlbumSubState. Equality, hashing and printing all go
 * through that sub-state, so two instances are equal exactly when their sub-states are equal.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumMobileUploadState implements MainPageUiState {
   public final AlbumSubState subState;

   public AlbumMobileUploadState(AlbumSubState subState) {
      this.subState = subState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlbumMobileUploadState)) {
         return false;
      } else {
         AlbumMobileUploadState state = (AlbumMobileUploadState)other;
         return Intrinsics.areEqual(this.subState, state.subState);
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, which compares through the null-tolerant areEqual, this dereferences
      // subState and throws NullPointerException if the constructor was given null.
      return this.subState.hashCode();
   }

   @Override
   public final String toString() {
      return "AlbumMobileUpload(subState=" + this.subState + ")";
   }
}
