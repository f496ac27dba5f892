/*
 * Continuation object for a suspending CaseStep: when resumed, it records the outcome, marks its
 * label and re-enters the step.
 */
package app.branding2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.state.CaseStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final CaseStep this$0;

   public ResumeContinuation(CaseStep caseStep, Continuation continuation) {
      super(continuation);
      this.this$0 = caseStep;
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // The value is kept on this object, which is passed back into the step below.
      this.result = result;
      // The sign bit marks this call as a resumption of the suspended step.
      this.label |= Integer.MIN_VALUE;
      // Re-enters CaseStep.invokeSuspend with null as its first argument and this continuation,
      // and returns whatever that call returns.
      return this.this$0.invokeSuspend((Object)null, this);
   }
}
