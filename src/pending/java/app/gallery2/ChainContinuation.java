/*
 * Resumption state for the suspending RepoSuspendAdapter.call, holding its owner, last result and
 * label. Resuming stores the result and restarts call with this object.
 */
package app.gallery2;

import kotlin.coroutines.Continuation;
import app.repo.RepoSuspendAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public Object result;
    public final RepoSuspendAdapter owner;
    public int label;

    public ChainContinuation(RepoSuspendAdapter this$0, Continuation continuation) {
        super(continuation);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call((Object) null, (Continuation) this);
    }
}
