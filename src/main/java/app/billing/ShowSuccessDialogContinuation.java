package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspension frame for ChecklistHelper.onShowSuccessDialog. It keeps the helper in L$0 along
 * with the label and the resume result, and on resume calls that method again with itself as the
 * continuation.
 */
public final class ShowSuccessDialogContinuation extends ContinuationImpl {
    public ChecklistHelper L$0;
    public int label;
    public Object result;
    public final ChecklistHelper this$0;

    public ShowSuccessDialogContinuation(ChecklistHelper checklistHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = checklistHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the method that it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onShowSuccessDialog(this);
    }
}
