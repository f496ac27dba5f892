/*
 * Continuation state for ActionDispatcher.emit: resuming stores the result and re-enters emit with
 * a null value, so emit must take its progress and data from this object rather than from the
 * argument.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public final ActionDispatcher owner;
    public Object result;
    public int label;

    public HandleContinuation(final ActionDispatcher actionDispatcher, final Continuation continuation) {
        super(continuation);
        this.owner = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended dispatch
        label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
