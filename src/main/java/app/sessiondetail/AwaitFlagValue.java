/*
 * Writes a given Boolean into the main page view model's flag state flow, as a suspend lambda run
 * in a coroutine scope. invoke copies the view model and the wanted value into a fresh instance
 * through create and runs it straight away. The body swaps the value without suspending and
 * returns Unit.
 */
package app.sessiondetail;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AwaitFlagValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MainPageViewModel model;

    public AwaitFlagValue(MainPageViewModel mainPageViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.model = mainPageViewModel;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AwaitFlagValue(this.model, this.enabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitFlagValue) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.model.flagFlow;
        // Replace the current value atomically, retrying until the swap succeeds
        while (true) {
            // compareAndSet fails when another writer changed the flow after getValue, so the loop
            // reads again. The Boolean cast makes a stored value of any other type throw
            // ClassCastException before any swap is tried.
            Object value = mutableStateFlow.getValue();
            ((Boolean) value).booleanValue();
            if (mutableStateFlow.compareAndSet(value, Boolean.valueOf(this.enabled))) {
                return Unit.INSTANCE;
            }
        }
    }
}
