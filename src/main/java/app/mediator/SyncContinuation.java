/*
 * Continuation for EventFlowCollector.emit: resuming stores the result, flags label as resumed and
 * calls emit again with a null value and itself.
 */
package app.mediator;

import app.navigation.EventFlowCollector;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final EventFlowCollector source;

   public SyncContinuation(EventFlowCollector source, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      label |= Integer.MIN_VALUE;
      // Passing this back lets emit recognise the resume through the flagged label.
      return this.source.emit(null, this);
   }
}
