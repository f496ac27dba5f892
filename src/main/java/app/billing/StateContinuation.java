package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The suspension frame for ChecklistHelper.onCompleteDialogState. It keeps a MainPageUiState in
 * L$0 along with the label and the resume result, and on resume calls that method again with
 * itself.
 */
public final class StateContinuation extends ContinuationImpl {
    public MainPageUiState L$0;
    public Object result;
    public int label;
    public final ChecklistHelper this$0;

    public StateContinuation(ChecklistHelper checklistHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = checklistHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onCompleteDialogState(null, this);
    }
}
