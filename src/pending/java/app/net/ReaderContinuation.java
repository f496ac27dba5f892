/*
 * Resumption state for HttpClient.execute, kept in source, result and label. Resuming stores the
 * value and calls execute again with a null argument and this object.
 */
package app.net;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuation extends ContinuationImpl {
    public Object result;
    public final HttpClient source;
    public int label;

    public ReaderContinuation(HttpClient this$0, Continuation continuation) {
        super(continuation);
        this.source = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.source.execute((Object) null, (Continuation) this);
    }
}
