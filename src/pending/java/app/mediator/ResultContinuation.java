/*
 * Continuation for ComposeHelpers.awaitResult built with a null completion; resuming stores the
 * result, flags label as resumed and re-enters awaitResult with null and itself.
 */
package app.mediator;

import app.util2.ComposeHelpers;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;

   protected ResultContinuation() {
      super(null);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      label |= Integer.MIN_VALUE;
      return ComposeHelpers.awaitResult(null, this);
   }
}
