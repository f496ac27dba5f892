/*
 * Continuation for ActionDispatcher.dispatch: resuming stores the result, sets the resumed flag on
 * label and re-enters dispatch with a null action and itself.
 */
package app.mediator;

import app.sync2.ActionDispatcher;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ActionDispatcher dispatcher;

   public FetchContinuation(ActionDispatcher dispatcher, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      label |= Integer.MIN_VALUE;
      // Handing back this continuation lets dispatch detect the resume by the flagged label.
      return this.dispatcher.dispatch(null, this);
   }
}
