package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspension frame for TimestampCollector.readLatestTimestamp. It keeps the label and the
 * resume result, and on resume calls that method again with itself as the continuation.
 */
public final class ReadLatestTimestampContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimestampCollector this$0;

    public ReadLatestTimestampContinuation(TimestampCollector timestampCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = timestampCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readLatestTimestamp(this);
    }
}
