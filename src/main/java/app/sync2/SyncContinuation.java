/*
 * Continuation that saves the resume value in result and re-enters RepoSuspendAdapter.emit with
 * itself and a null first argument.
 */
package app.sync2;

import app.repo.RepoSuspendAdapter;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final RepoSuspendAdapter this$0;

    public SyncContinuation(RepoSuspendAdapter adapter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes -2147483646.
        // The low bits are kept for emit to read.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
