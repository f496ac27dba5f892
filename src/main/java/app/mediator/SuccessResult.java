/*
 * Success value of a PageResult carrying a nullable lastUpdated value and an isLastUpdated flag;
 * equality, hashing and the Success(...) text all use exactly these two fields.
 */
package app.mediator;

public final class SuccessResult extends PageResult {
   public final Object lastUpdated;
   public final boolean isLastUpdated;

   public SuccessResult(Long lastUpdated, boolean isLastUpdated) {
      this.lastUpdated = lastUpdated;
      this.isLastUpdated = isLastUpdated;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SuccessResult)) {
            return false;
         }

         SuccessResult result = (SuccessResult)other;
         if (!ne.g_2.u(this.lastUpdated, result.lastUpdated)) {
            return false;
         }

         if (this.isLastUpdated != result.isLastUpdated) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Object updated = this.lastUpdated;

      int hash;
      // A null lastUpdated hashes as 0, so hashCode never dereferences it.
      if (updated == null) {
         hash = 0;
      } else {
         hash = updated.hashCode();
      }

      int flag = this.isLastUpdated ? 1 : 0;
      // The flag is already 0 or 1, so this branch leaves it unchanged.
      if (flag != 0) {
         flag = 1;
      }

      // Example: lastUpdated null and isLastUpdated true give 0 * 31 + 1 = 1; lastUpdated null and
      // false give 0, so the flag alone separates them.
      return hash * 31 + flag;
   }

   @Override
   public final String toString() {
      return "Success(lastUpdated=" + this.lastUpdated + ", isLastUpdated=" + this.isLastUpdated + ")";
   }
}
