/*
 * Saved state for a suspended ResumeOwner.resumeC call, with a Hash field beside result and label.
 * On resume it stores the value, sets the sign bit of label and calls resumeC again with itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import oa.Hash;

public final class ResumeStateC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ResumeOwner owner;
    public Hash hashFunction;
    public int label;
    public ResumeStateC(ResumeOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeC(null, this);
    }
}
