/*
 * Resumes a suspended RepoSuspendAdapter.emit call by storing the resumed value and calling emit
 * again with itself.
 */
package app.sync2;

import app.repo.RepoSuspendAdapter;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    public final RepoSuspendAdapter adapter;

    public RepositoryContinuation(RepoSuspendAdapter repoSuspendAdapter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.adapter = repoSuspendAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the Kotlin flag that marks this continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
