/*
 * Continuation for a suspending call inside RevenueCatSubscriptionManager.reload. It keeps the
 * value it is resumed with and calls reload again, passing itself so the owner can continue.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadCallSuspend extends ContinuationImpl {
   /**
    * The last resume value, which may be a failure, left here for the owner's next step.
    */
   public Object result;
   public final RevenueCatSubscriptionManager owner;
   /**
    * Step counter shared with the owner; its sign bit is set on every resumption.
    */
   public int label;

   public ReloadCallSuspend(RevenueCatSubscriptionManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the resumption before re-entering the owner's state machine.
      this.label |= Integer.MIN_VALUE;
      return this.owner.reload((Object)null, this);
   }
}
