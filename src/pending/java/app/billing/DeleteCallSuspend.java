/*
 * Continuation for a suspending call inside CaseStep.invoke. It keeps the value it is resumed with
 * and calls invoke again, passing itself so the owner can continue.
 */
package app.billing;

import app.state.CaseStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteCallSuspend extends ContinuationImpl {
   /**
    * The last resume value, which may be a failure, left here for the owner's next step.
    */
   public Object result;
   public final CaseStep owner;
   /**
    * Step counter shared with the owner; its sign bit is set on every resumption.
    */
   public int label;

   public DeleteCallSuspend(CaseStep owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resumption before re-entering the owner's state machine.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke((Object)null, this);
   }
}
