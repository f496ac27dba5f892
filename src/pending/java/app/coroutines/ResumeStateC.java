package app.coroutines;

import app.coroutine.frame.Continuation2;
import oa.Hash;

public final class ResumeStateC extends op.c_2 {
    public Object result;
    public final ResumeOwner owner;
    public Hash hashFunction;
    public int label;
    public ResumeStateC(ResumeOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; resumeC then reads its saved state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeC(null, this);
    }
}
