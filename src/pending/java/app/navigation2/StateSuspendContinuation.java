/*
 * Resumption object for a CaseStep suspend call. On resume it stores the value in result and ORs
 * the sign bit into label, so a label of 1 becomes 0x80000001 and the owner sees a resume. It then
 * calls owner.invokeSuspend again with itself.
 */
package app.navigation2;

import kotlin.coroutines.Continuation;
import app.state.CaseStep;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateSuspendContinuation extends ContinuationImpl {
    public final CaseStep owner;
    public Object result;
    public int label;

    public StateSuspendContinuation(CaseStep caseStep, Continuation continuation2) {
        super(continuation2);
        this.owner = caseStep;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
