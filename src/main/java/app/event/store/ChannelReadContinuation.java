/*
 * Saves the value that a suspended RepoSuspendAdapter.emit resumes with, then re-enters emit with
 * this continuation as its state.
 */
package app.event.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.repo.RepoSuspendAdapter;

public final class ChannelReadContinuation extends ContinuationImpl {
    public Object result;

    public ChannelReadContinuation(RepoSuspendAdapter alarmRepoImpl, Continuation continuation) {
        super(continuation);
        this.owner = alarmRepoImpl;
    }

    public int label;

    public final RepoSuspendAdapter owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // An OR with Integer.MIN_VALUE sets only the sign bit, so the saved label bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
