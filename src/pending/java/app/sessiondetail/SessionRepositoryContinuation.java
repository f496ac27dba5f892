package app.sessiondetail;

import app.state.CaseStep;

/**
 * Resumption frame for the CaseStep repository. Resuming re-enters its invokeSuspend with null as
 * the first argument and this frame as the second.
 */
public final class SessionRepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final CaseStep repository;

   public SessionRepositoryContinuation(CaseStep repository, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this call as a resumption of the suspended frame
      this.label |= Integer.MIN_VALUE;
      return this.repository.invokeSuspend(null, this);
   }
}
