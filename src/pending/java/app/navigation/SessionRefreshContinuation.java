/*
 * Holds the resume state for a suspended CaseStep call: when resumed, invokeSuspend stores the
 * incoming result, flags label, and re-enters the same CaseStep's invokeSuspend with this object.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import app.state.CaseStep;

public final class SessionRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CaseStep sessionRepository;

    public SessionRefreshContinuation(CaseStep sessionRepository, Continuation completion) {
        super(completion);

        this.sessionRepository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31, keeping the lower bits; e.g. label 1 becomes -2147483647 before
        // re-entering sessionRepository.
        label |= Integer.MIN_VALUE;

        // Passes null plus this object, so the stored result and flagged label go along with the
        // call; whatever the CaseStep returns is returned unchanged.
        return this.sessionRepository.invokeSuspend(null, this);
    }
}
