/*
 * The suspension frame for CaseStep.emit. It keeps the label and the resume result, and on resume
 * calls emit again with a null value and itself as the continuation.
 */
package app.billing;

import app.state.CaseStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimestampContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseStep this$0;

    public TimestampContinuation(CaseStep caseStep, Continuation continuation) {
        super(continuation);
        this.this$0 = caseStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells emit to resume from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
