/*
 * Continuation object for SuspendingTask.run. invokeSuspend saves the resumed result in L$0, sets
 * the top bit of label, and calls run again with this continuation so that run can resume from the
 * state it saved.
 */
package app.paywall;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import work.SuspendingTask;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SuspendingTask this$0;

    public ViewModelContinuation(SuspendingTask suspendingTask, Continuation continuation2) {
        super(continuation2);
        this.this$0 = suspendingTask;
    }

    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
