package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspension frame for ChecklistHelper.updateDialog. It keeps only the label and the resume
 * result. On resume it calls updateDialog again with four null arguments and itself as the
 * continuation.
 */
public final class UpdateDialogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChecklistHelper this$0;

    public UpdateDialogContinuation(ChecklistHelper checklistHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = checklistHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells updateDialog to resume from this frame rather than read its
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateDialog(null, null, null, null, this);
    }
}
