/*
 * State holder for a suspending CaseStep.handle call. On resume it stores the result, sets the top
 * bit of label and calls handle again, passing itself.
 */
package connectcamera;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.state.CaseStep;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseStep source;

    public SuspendContinuation(CaseStep caseStep, Continuation continuation) {
        super(continuation);
        this.source = caseStep;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits intact;
        // for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.source.handle(null, this);
    }
}
