/*
 * Continuation that keeps the resume value and re-enters ActionDispatcher.emit with itself.
 */
package app.sync2;

public final class RunnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ActionDispatcher this$0;

    public RunnerContinuation(ActionDispatcher actionDispatcher, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = actionDispatcher;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, so a label of 1 becomes -2147483647. emit receives
        // this object and can read both label and result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
