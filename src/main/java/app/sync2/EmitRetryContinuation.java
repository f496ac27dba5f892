/*
 * Follows the same resumption path for EventFlowCollector.emit as EmitResumeContinuation, but
 * keeps the result in L$0. invokeSuspend saves it, sets the sign bit of label and calls emit with
 * a null value and this instance.
 */
package app.sync2;

import app.navigation.EventFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitRetryContinuation extends ContinuationImpl {
    public final EventFlowCollector this$0;
    public Object L$0;
    public int label;

    public EmitRetryContinuation(EventFlowCollector eventFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = eventFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
