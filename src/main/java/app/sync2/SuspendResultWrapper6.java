/*
 * A second continuation frame for RemoteSaver.emit: each resume stores the result, sets the sign
 * bit of the state and calls emit with null and itself.
 */
package app.sync2;

public final class SuspendResultWrapper6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public int state;
        /**
         * Written before emit is called again, so the owner sees the resumed value.
         */
        public Object result;
        public final RemoteSaver owner;

    public SuspendResultWrapper6(RemoteSaver remoteSave, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteSave;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // The sign bit tells the owner to resume from this frame.
        this.state = state | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
