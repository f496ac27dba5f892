/*
 * Continuation that stores each resume value and re-enters task.invokeSuspend, passing itself as
 * the continuation.
 */
package app.sessiondetail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.CaseStep;

public final class TaskContinuation extends ContinuationImpl {
    public final CaseStep task;
    public Object result;
    public int label;

    public TaskContinuation(CaseStep task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and keeps the low 31 bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.task.invokeSuspend(null, this);
    }
}
