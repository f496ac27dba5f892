/*
 * Success value of a PageState holding only an isEndOfPage flag; equality, hash and the
 * Success(...) text all derive from that flag.
 */
package app.mediator;

public final class SuccessState extends PageState {
   public final boolean isEndOfPage;

   public SuccessState(boolean isEndOfPage) {
      this.isEndOfPage = isEndOfPage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SuccessState)) {
            return false;
         }

         SuccessState state = (SuccessState)other;
         return this.isEndOfPage == state.isEndOfPage;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int flag = this.isEndOfPage ? 1 : 0;
      // Both branches give 1 for true and 0 for false, so equal states hash alike.
      return flag != 0 ? 1 : flag;
   }

   @Override
   public final String toString() {
      return "Success(isEndOfPage=" + this.isEndOfPage + ")";
   }
}
