/*
 * Resume state for EventEntityStore.insertAllSafely: on resumption it stores the value in result
 * and calls insertAllSafely again with itself.
 */
package app.event.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperatorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventEntityStore owner;

    public OperatorContinuation(EventEntityStore eventEntityStore, Continuation continuation) {
        super(continuation);
        this.owner = eventEntityStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set as a resumption marker, and the lower label bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertAllSafely(null, this);
    }
}
