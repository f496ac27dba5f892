/*
 * Continuation that resumes SessionFlowCollector.updateState: on resumption it saves the result,
 * marks stateBits, and calls updateState again with itself as the continuation.
 */
package app.sessiondetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public SessionFlowCollector mutex;
   public boolean newContext;
   public Object result;
   public int stateBits;
   public final SessionFlowCollector owner;

   public RetryContinuation(SessionFlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // set the sign bit before re-entering updateState
      this.stateBits |= Integer.MIN_VALUE;
      // Only result and stateBits change here; mutex and newContext keep whatever they held.
      return this.owner.updateState(false, this);
   }
}
