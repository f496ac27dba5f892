/*
 * The continuation that EventFlowCollector.emit resumes through. invokeSuspend stores the resume
 * value in result, flags label, and calls emit again with this same continuation so that emit can
 * continue from its saved step.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateResultContinuation extends ContinuationImpl {

    public final EventFlowCollector owner;
    /**
     * Holds the value the coroutine was resumed with until emit reads it.
     */
    public Object result;
    public int label;

    public StateResultContinuation(EventFlowCollector eventFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = eventFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the owner picks up the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
