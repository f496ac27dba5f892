/*
 * Carries a suspended ActionDispatcher.emit call across resumption. invokeSuspend keeps the result
 * in the result field and sets the sign bit of label. It then calls emit again with null for the
 * value and itself as the continuation.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public final ActionDispatcher this$0;
    public Object result;
    public int label;

    public DispatchContinuation(ActionDispatcher actionDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
