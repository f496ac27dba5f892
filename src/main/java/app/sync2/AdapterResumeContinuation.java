/*
 * Holds the saved state of a suspended RepoSuspendAdapter.emit call. When resumed, invokeSuspend
 * stores the incoming result in L$0 and ORs Integer.MIN_VALUE into label, so label 1 becomes
 * -2147483647. It then re-enters emit with a null value and with itself as the continuation.
 */
package app.sync2;

import app.repo.RepoSuspendAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdapterResumeContinuation extends ContinuationImpl {
    public final RepoSuspendAdapter this$0;
    public Object L$0;
    public int label;

    public AdapterResumeContinuation(RepoSuspendAdapter repoSuspendAdapter, Continuation continuation) {
        super(continuation);
        this.this$0 = repoSuspendAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
