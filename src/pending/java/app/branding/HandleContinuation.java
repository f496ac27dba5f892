/*
 * Continuation frame for CaseStep.invokeSuspend. When resumed, it stores the result, sets the top
 * bit of label, and calls back into the CaseStep with itself as the continuation.
 */
package app.branding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.state.CaseStep;

public final class HandleContinuation extends ContinuationImpl {
    /**
     * Holds the value the frame was resumed with, for CaseStep to read on re-entry.
     */
    public Object result;
    public int label;
    public final CaseStep caseStep;

    public HandleContinuation(CaseStep bVar, Continuation continuation2) {
        super(continuation2);
        this.caseStep = bVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, e.g. label 1 becomes 0x80000001.
        // CaseStep.invokeSuspend can test that bit to tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.caseStep.invokeSuspend((Object) null, (Continuation) this);
    }
}
