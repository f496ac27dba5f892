/*
 * A two-argument suspend block, run with a FlowCollector receiver, that switches the signup view
 * model's _isLoading flow to true and returns Unit without suspending. create builds a fresh
 * instance bound to the same view model for each run. invoke casts its arguments, calls create and
 * runs invokeSuspend with Unit.
 */
package app.signup;

import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.register.SignupViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AwaitLoadingFinished extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupViewModel this$0;

    public AwaitLoadingFinished(SignupViewModel signupViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = signupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AwaitLoadingFinished(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object flowcollector, Object continuation2) {
        return ((AwaitLoadingFinished) create((FlowCollector) flowcollector, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutablestateflow = this.this$0._isLoading;
        Object value;
        // This read-then-compareAndSet retry loops until the swap to true lands with no concurrent
        // write in between. For example, it reads false, another writer stores true, the swap
        // fails, the loop rereads true and the true-to-true swap succeeds.
        do {
            value = mutablestateflow.getValue();
            boolean booleanValue = ((Boolean) value).booleanValue();
        } while (!mutablestateflow.compareAndSet(value, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
