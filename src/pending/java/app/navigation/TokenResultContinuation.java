/*
 * The continuation that CaseStep.invokeSuspend resumes through. It stores the resume value in
 * result, sets the top bit of label, and calls the owner again with this same continuation so the
 * owner can continue from its saved step.
 */
package app.navigation;

import app.state.CaseStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenResultContinuation extends ContinuationImpl {

    public final CaseStep owner;
    /**
     * Holds the value the coroutine was resumed with until the owner reads it.
     */
    public Object result;
    public int label;

    public TokenResultContinuation(CaseStep caseStep, Continuation continuation) {
        super(continuation);
        this.owner = caseStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the owner picks up the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
