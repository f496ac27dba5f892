/*
 * Saved state for a suspended Executors2.receive call, built with a null completion. On resume it
 * sets the sign bit of label and calls receive with nulls and this object.
 */
package app.io;

import app.util2.Executors2;

public final class ReadCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChannelCore channel;
    public Buffer2 sink;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Executors2.receive(null, null, this);
    }

    protected ReadCoroutine() {
        super(null);
    }
}
