/*
 * Coroutine body that sets a MainViewModel's viewState flow to a target ViewState captured at
 * construction, finishing without suspending.
 */
package app.navigation;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateViewState extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel $this_updateViewState;
    public final ViewState $target;

    public UpdateViewState(MainViewModel mainViewModel, ViewState viewState, Continuation continuation) {
        super(2, continuation);
        this.$this_updateViewState = mainViewModel;
        this.$target = viewState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // create copies both the view model and the target into the new instance.
        return new UpdateViewState(this.$this_updateViewState, this.$target, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateViewState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow flow = this.$this_updateViewState.viewState;
        // The loop retries compareAndSet until it succeeds; a writer slipping in between the read
        // and the swap only costs one more pass. Example: the flow holds S1, another writer sets
        // S2, compareAndSet(S1, target) fails, then compareAndSet(S2, target) succeeds. Since the
        // target does not depend on the value read, the flow ends at the target either way.
        do {
            next = flow.getValue();
        } while (!flow.compareAndSet(next, this.$target));
        return Unit.INSTANCE;
    }
}
