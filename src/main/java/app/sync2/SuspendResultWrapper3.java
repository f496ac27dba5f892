/*
 * Continuation frame for RepoSuspendAdapter.emit: a resume records the result in this frame, flags
 * the state and calls emit again with null and this frame.
 */
package app.sync2;

import app.repo.RepoSuspendAdapter;

public final class SuspendResultWrapper3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public int state;
        /**
         * Stored before emit is re-entered, so the value is in place when the owner runs.
         */
        public Object result;
        public final RepoSuspendAdapter owner;

    public SuspendResultWrapper3(RepoSuspendAdapter repoSuspend, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = repoSuspend;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // The sign bit tells the owner to resume from this frame.
        this.state = state | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
