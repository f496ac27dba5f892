package app.coroutines;

import app.coroutine.frame.Continuation2;

public final class ResumeStateA extends op.c_2 {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeStateA(ResumeOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells resumeA this frame is being resumed, so it reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeA(null, this);
    }
}
