/*
 * Continuation that records the resume value and calls MultiCaseCollector.h again with itself and
 * a null first argument.
 */
package app.sync2;

import app.compose.MultiCaseCollector;

public final class MembershipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final MultiCaseCollector this$0;
    public kotlinx.coroutines.flow.FlowCollector user;

    public MembershipContinuation(MultiCaseCollector multiCaseCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.this$0 = multiCaseCollector;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 3 becomes -2147483645 with the lower bits
        // kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.h(null, this);
    }
}
