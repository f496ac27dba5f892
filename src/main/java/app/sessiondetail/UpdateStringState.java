/*
 * Coroutine body that stores a fixed string in a MainPageViewModel's _stringState. create copies
 * the view model and string into a new instance for the given completion, and invoke runs that
 * copy once without suspending.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateStringState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPageViewModel viewModel;
    public final String value;

    public UpdateStringState(final MainPageViewModel viewModel, final String value, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new UpdateStringState(this.viewModel, this.value, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((UpdateStringState) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final String newValue = this.value;
        MutableStateFlow stringState = this.viewModel._stringState;

        Object previous;
        Object next;
        // Each pass rereads the current value and tries to replace it; if another writer changed
        // the state in between, compareAndSet returns false and the loop retries. Since the new
        // value never depends on the old one, the state holds this string when the loop exits.
        do {
            previous = stringState.getValue();
            next = newValue;
        } while (!stringState.compareAndSet(previous, next));

        return Unit.INSTANCE;
    }
}
