/*
 * Continuation frame that, on resume, stores the result, flags its state and re-enters
 * FlagForwardingCollector.emit with itself.
 */
package app.sync2;

public final class SuspendResultWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        /**
         * Only the sign bit is added on resume, so a state of 1 becomes -2147483647 and the low
         * bits still read 1.
         */
        public int state;
        public Object result;
        public final FlagForwardingCollector owner;

    public SuspendResultWrapper(FlagForwardingCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // The sign bit tells the owner to resume from this frame.
        this.state = state | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
