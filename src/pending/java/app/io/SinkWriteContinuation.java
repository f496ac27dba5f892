/*
 * Saved state for a suspended ChannelWriter.transfer call, with a BufferedSink field. On resume it
 * stores the result, sets the sign bit of label and calls transfer again with null, zero and this.
 */
package app.io;

import kotlin.coroutines.Continuation;

public final class SinkWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BufferedSink sink;
    public Object result;
    public final ChannelWriter owner;

    public int label;
    public SinkWriteContinuation(ChannelWriter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transfer(null, 0L, this);
    }
}
