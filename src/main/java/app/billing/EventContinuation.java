/*
 * The suspension frame for ChecklistHelper.onRetryDialogState. It stores the resume result, a
 * state label and a saved helper in L$0, and on resume calls that method again with itself as the
 * continuation.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public ChecklistHelper L$0;
    public int label;
    public Object result;
    public final ChecklistHelper this$0;

    public EventContinuation(ChecklistHelper checklistHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = checklistHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method that it is resuming this frame rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onRetryDialogState(null, this);
    }
}
