/*
 * Saved state for a suspended ComposerImpl.write call, with fields for the channel, sink, byte
 * count and a saved owner. On resume it stores the result, sets the sign bit of label and calls
 * owner.write with null, zero and this.
 */
package app.io;

import kotlin.coroutines.Continuation;

public final class WriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long byteCount;
    public int label;
    public ComposerImpl channel;
    public Buffer2 sink;
    public final ComposerImpl owner;
    public ComposerImpl savedOwner;
    public Object result;


    public WriteContinuation(ComposerImpl composerImpl, Continuation continuation2) {
        super(continuation2);
        this.owner = composerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, 0L, this);
    }
}
