package app.io;

import app.coroutine.frame.Continuation2;

public final class SinkWriteContinuation extends op.c_2 {
    public BufferedSink sink;
    public Object result;
    public final ChannelWriter owner;

    public int label;
    public SinkWriteContinuation(ChannelWriter owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; transfer then takes its arguments from this frame, not
        // the nulls.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transfer(null, 0L, this);
    }
}
