/*
 * Continuation frame that saves its resume value and calls RepoSuspendAdapter.emit again, passing
 * null as the value and itself as the continuation.
 */
package app.sync2;

import app.repo.RepoSuspendAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RepoSuspendAdapter repository;

   /**
    * The outer continuation is handed to ContinuationImpl, so completion returns to the caller
    * that created this frame.
    */
   public PagingContinuation(RepoSuspendAdapter repository, Continuation continuation) {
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
