/*
 * Continuation for UpdatableMediator.updateInternal: resuming it stores the result, sets the
 * resumed flag and re-enters updateInternal with this same object.
 */
package app.mediator;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public UpdatableMediator savedOwner;
   public boolean isFirst;
   public boolean isLoading;
   public Object result;
   public int label;
   public final UpdatableMediator owner;

   public OwnerContinuation(UpdatableMediator owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this continuation back lets updateInternal see the flag set above and pick up
      // where it suspended.
      return this.owner.updateInternal(false, false, this);
   }
}
