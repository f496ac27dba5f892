/*
 * Saved state for a suspended Executors2.drainBuffer call, built with a null completion. On resume
 * it stores the result, sets the sign bit of label and calls drainBuffer again with itself.
 */
package app.io;

import app.util2.Executors2;

public final class ReadLineCoroutine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Buffer2 sink;

    public Object result;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Executors2.drainBuffer(null, this);
    }

    protected ReadLineCoroutine() {
        super(null);
    }
}
