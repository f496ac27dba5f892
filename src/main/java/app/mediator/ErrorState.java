/*
 * Holds a failure Throwable as a PageState; the constructor first passes the throwable and its
 * parameter name to ne.g_2.E, then stores it.
 */
package app.mediator;

public final class ErrorState extends PageState {
   public final Throwable throwable;

   public ErrorState(Throwable throwable) {
      ne.g_2.E(throwable, "throwable");
      this.throwable = throwable;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ErrorState)) {
            return false;
         }

         // Equality rests only on the throwable, matching hashCode below, so equal states hash
         // alike.
         ErrorState state = (ErrorState)other;
         if (!ne.g_2.u(this.throwable, state.throwable)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(throwable=" + this.throwable + ")";
   }
}
