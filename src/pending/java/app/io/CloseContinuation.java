package app.io;

import app.coroutine.frame.Continuation2;

public final class CloseContinuation extends op.c_2 {
    public ComposerImpl cachedOwner;
    public Object result;
    public final ComposerImpl owner;
    public int label;
    public CloseContinuation(ComposerImpl composerImpl, Continuation2 continuation2) {
        super(continuation2);
        this.owner = composerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so close continues from the state saved in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.close(this);
    }
}
