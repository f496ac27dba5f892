/*
 * Resumes a suspended RemoteSaver.emit call. It keeps the resumed value, flags itself and calls
 * emit again with itself.
 */
package app.sync2;

public final class UserSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    public final RemoteSaver saver;

    public UserSyncContinuation(RemoteSaver remoteSaver, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.saver = remoteSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is Kotlin's flag for a resumed continuation.
        this.state |= Integer.MIN_VALUE;
        return this.saver.emit(null, this);
    }
}
