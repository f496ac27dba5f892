package app.event.store;

import app.coroutine.frame.Continuation2;
import op.ContinuationImpl;
import app.repo.RepoSuspendAdapter;

public final class ChannelLeaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RepoSuspendAdapter owner;

    public ChannelLeaveContinuation(RepoSuspendAdapter alarmRepoImpl, Continuation2 continuation) {
        super(continuation);
        this.owner = alarmRepoImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
