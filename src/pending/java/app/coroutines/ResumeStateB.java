/*
 * Saved state for a suspended ResumeOwner.resumeB call, with modifier and response fields beside
 * result and label. On resume it stores the result, sets the sign bit of label and calls resumeB
 * again with itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import ya.ModifierCompanion;

public final class ResumeStateB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ModifierCompanion modifier;
    public Object result;
    public Response2 response;
    public final ResumeOwner owner;

    public int label;
    public ResumeStateB(ResumeOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeB(null, null, this);
    }
}
