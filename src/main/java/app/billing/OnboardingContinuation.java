/*
 * The suspension frame for ChecklistHelper.resolveInitialState. Across a suspension it keeps the
 * helper in L$0 and an Onboarding in L$1, along with the label and resume result, and on resume
 * calls that method again with itself as the continuation.
 */
package app.billing;

import com.torneto.service.local.entity.Onboarding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingContinuation extends ContinuationImpl {
    public ChecklistHelper L$0;
    public Onboarding L$1;
    public int label;
    public Object result;
    public final ChecklistHelper this$0;

    public OnboardingContinuation(ChecklistHelper checklistHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = checklistHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption of this frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveInitialState(this);
    }
}
