package app.event.store;

import app.coroutine.frame.Continuation2;
import op.ContinuationImpl;
import app.repo.RepoSuspendAdapter;

public final class ChannelReadContinuation extends ContinuationImpl {
    public Object result;

    public ChannelReadContinuation(RepoSuspendAdapter alarmRepoImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = alarmRepoImpl;
    }

    public int label;

    public final RepoSuspendAdapter owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
