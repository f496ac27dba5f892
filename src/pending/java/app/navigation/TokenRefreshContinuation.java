/*
 * Carries resume state for a suspended CaseStep call; on resumption invokeSuspend saves the
 * result, flags label, and calls tokenRepository's invokeSuspend again, passing itself as the
 * continuation.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import app.state.CaseStep;

public final class TokenRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CaseStep tokenRepository;

    public TokenRefreshContinuation(CaseStep tokenRepository, Continuation completion) {
        super(completion);

        this.tokenRepository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31, keeping the lower bits; e.g. label 1 becomes -2147483647 before
        // re-entering tokenRepository.
        label |= Integer.MIN_VALUE;

        // The first argument is null; the callee's return value goes straight back to whoever
        // resumed this object.
        return this.tokenRepository.invokeSuspend(null, this);
    }
}
