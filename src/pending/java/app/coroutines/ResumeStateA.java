/*
 * Saved state for a suspended ResumeOwner.resumeA call. On resume it stores the result, sets the
 * sign bit of label and calls owner.resumeA again with itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

public final class ResumeStateA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeStateA(ResumeOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeA(null, this);
    }
}
