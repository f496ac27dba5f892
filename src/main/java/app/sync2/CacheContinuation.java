/*
 * Resumes a suspended ActionDispatcher.emit call. It records the value it was resumed with, flags
 * itself, and calls emit again with itself.
 */
package app.sync2;

public final class CacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    public final ActionDispatcher dispatcher;

    public CacheContinuation(ActionDispatcher actionDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the Kotlin flag that marks this continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
