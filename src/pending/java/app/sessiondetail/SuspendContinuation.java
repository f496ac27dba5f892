/*
 * Continuation that stores a resumed result and hands control back to its owner's invokeSuspend,
 * passing itself so the owner can read result and label.
 */
package app.sessiondetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.CaseStep;

public final class SuspendContinuation extends ContinuationImpl {
   
   public Object result;
   
   public int label;
   
   public final CaseStep owner;
   
   public SuspendContinuation(CaseStep owner, Continuation continuation2) {
      super(continuation2);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit and keeps the lower bits, e.g. label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invokeSuspend(null, this);
   }
}
