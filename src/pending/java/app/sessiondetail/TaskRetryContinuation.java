/*
 * Continuation holding a CaseStep; on resume it records the value and calls
 * task.invokeSuspend(null, this).
 */
package app.sessiondetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.CaseStep;

public final class TaskRetryContinuation extends ContinuationImpl {
    public final CaseStep task;
    public Object result;
    public int label;

    public TaskRetryContinuation(CaseStep task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the other state bits alone, so label 3 turns into
        // Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.task.invokeSuspend(null, this);
    }
}
