/*
 * Continuation frame for ActionDispatcher.emit: on resume it keeps the incoming result, sets the
 * state's sign bit and re-enters emit with itself.
 */
package app.sync2;

/**
 * A state of 2 becomes -2147483646 on resume; the low bits are kept, only the sign bit changes.
 */
public final class SuspendResultWrapper4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public int state;
        public Object result;
        public final ActionDispatcher owner;

    public SuspendResultWrapper4(ActionDispatcher actionDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // The sign bit tells the owner to resume from this frame.
        this.state = state | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
