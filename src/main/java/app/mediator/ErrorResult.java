/*
 * Holds a failure Throwable as a PageResult, so two results are equal when ne.g_2.u accepts their
 * throwables, and that same throwable alone supplies the hash and the Error(...) text.
 */
package app.mediator;

public final class ErrorResult extends PageResult {
   public final Throwable throwable;

   public ErrorResult(Throwable throwable) {
      this.throwable = throwable;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once, before any type check.
      if (this != other) {
         if (!(other instanceof ErrorResult)) {
            return false;
         }

         ErrorResult result = (ErrorResult)other;
         if (!ne.g_2.u(this.throwable, result.throwable)) {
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
