/*
 * Resume point for EventFlowCollector.emit. invokeSuspend records the resumed result in the result
 * field and sets the top bit of label, so label 0 becomes Integer.MIN_VALUE. It then hands control
 * back to emit with a null element and this continuation.
 */
package app.sync2;

import app.navigation.EventFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeContinuation extends ContinuationImpl {
    public final EventFlowCollector this$0;
    public Object result;
    public int label;

    public EmitResumeContinuation(EventFlowCollector eventFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = eventFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
