/*
 * Continuation that stores the resumed result, sets the sign bit of label, then re-enters
 * CaseStep.invokeSuspend with itself.
 */
package app.branding;

import app.state.CaseStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseStep repository;

    public ResultContinuation(CaseStep caseStep, Continuation continuation) {
        super(continuation);
        this.repository = caseStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.invokeSuspend(null, this);
    }
}
