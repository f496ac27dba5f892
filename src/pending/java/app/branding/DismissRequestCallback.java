/*
 * Forwards a dismiss request to a stored callback: invoke builds a fresh instance through create,
 * bound to the given continuation, then runs invokeSuspend, which emits
 * ProfileAction.dismissRequested.
 */
package app.branding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sends ProfileAction.dismissRequested once per run with no condition, so every start of this
 * coroutine requests a dismiss.
 */
public final class DismissRequestCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public DismissRequestCallback(Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the callback is carried into the new instance, and the scope argument is not used.
        return new DismissRequestCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException before the
        // callback runs.
        return ((DismissRequestCallback) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        this.callback.invoke(ProfileAction.dismissRequested);
        // Returns Unit without suspending, so each run completes in one step.
        return Unit.INSTANCE;
    }
}
