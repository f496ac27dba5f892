package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame that saves its resume value and calls FlagForwardingCollector.emit again,
 * passing null as the value and itself as the continuation.
 */
public final class UploadCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlagForwardingCollector repository;

   /**
    * The outer continuation goes to ContinuationImpl, so completion is reported to the caller that
    * built this frame.
    */
   public UploadCallContinuation(FlagForwardingCollector repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sign bit marks the frame as resumed for the calling state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.emit(null, this);
   }
}
