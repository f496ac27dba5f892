/*
 * Continuation object that keeps suspend state (L$0 and label) for a call into a CaseStep. When
 * resumed, it saves the result in L$0, sets the top bit of label and calls that CaseStep's
 * invokeSuspend with null and itself, returning whatever that call returns.
 */
package app.signup;

import app.state.CaseStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelSuspendWrapper extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final CaseStep this$0;

    public ViewModelSuspendWrapper(CaseStep signupscreenkt_lambda_1_1, Continuation continuation2) {
        super(continuation2);
        this.this$0 = signupscreenkt_lambda_1_1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2;
        this.L$0 = result;
        this.label |= Integer.MIN_VALUE;
        result2 = this.this$0.invokeSuspend(null, this);
        return result2;
    }
}
