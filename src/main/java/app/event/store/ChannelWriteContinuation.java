/*
 * Carries state across a suspension of RepoSuspendAdapter.emit: invokeSuspend records the resume
 * value and calls emit again with this object.
 */
package app.event.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.repo.RepoSuspendAdapter;

public final class ChannelWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final RepoSuspendAdapter owner;

    public ChannelWriteContinuation(RepoSuspendAdapter alarmRepoImpl, Continuation continuation) {
        super(continuation);
        this.owner = alarmRepoImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption and leaves the other 31 bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
