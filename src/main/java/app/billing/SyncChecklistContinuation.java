package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspension frame for ChecklistHelper.syncChecklist. It keeps only the label and the resume
 * result, no locals, and on resume calls syncChecklist again with itself.
 */
public final class SyncChecklistContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChecklistHelper this$0;

    public SyncChecklistContinuation(ChecklistHelper checklistHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = checklistHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncChecklist(this);
    }
}
