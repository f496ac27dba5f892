/*
 * Resume state for EventFlowCollector.emit: it stores the resumed value in result and re-enters
 * emit with this continuation.
 */
package app.event.store;

import app.navigation.EventFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventFlowCollector owner;

    public RetryContinuation(EventFlowCollector eventFlowCollector, Continuation continuation) {
        super(continuation);

        this.owner = eventFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the other bits of label keep their stored value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
