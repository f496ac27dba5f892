/*
 * Coroutine body that adds one to the view model's _uploadProgress counter each time it is
 * invoked. invoke expects a numeric first argument, which create then discards, so the counter
 * counts calls and not the values passed in.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class IncrementCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public IncrementCounter(final SessionDetailViewModel viewModel, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new IncrementCounter(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // A first argument that is not a Number fails this cast before the counter changes.
        return ((IncrementCounter) this.create(((Number) p1).intValue(), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutableStateFlow uploadProgress = this.viewModel._uploadProgress;
        // Example: a current value of 3 becomes 4; at Integer.MAX_VALUE the int addition wraps to
        // Integer.MIN_VALUE.
        int next = ((Number) uploadProgress.getValue()).intValue() + 1;
        uploadProgress.setValue(Integer.valueOf(next));
        return Unit.INSTANCE;
    }
}
