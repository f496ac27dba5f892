/*
 * Holds the resume state of a suspended MainViewModel.run call and, when resumed, re-enters run
 * with itself as the continuation.
 */
package app.navigation;

import com.torneto.quickfire.MainViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public MainViewModelContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while leaving its other bits as they were; result keeps the
        // resumed value.
        this.label |= Integer.MIN_VALUE;
        MainViewModel mainViewModel = this.this$0;
        return mainViewModel.run(this);
    }
}
