/*
 * Resume state for EventPublicFilterCollector.emit: it keeps the resume value in result and
 * re-enters emit, passing itself as the continuation.
 */
package app.event.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventPublicFilterCollector owner;

    public CollectContinuation(EventPublicFilterCollector eventPublicFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = eventPublicFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption through the sign bit without touching the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
