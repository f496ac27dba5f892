/*
 * Coroutine body that runs a callback when it receives IdleDestination.INSTANCE as the state.
 * create copies the callback into a new instance and stores its first argument as that instance's
 * state. invoke casts that argument to TypeInfo, calls create, and runs invokeSuspend on the copy,
 * which passes the resume value to throwIfFailure and then calls the callback only on a match. Any
 * other state, including null, returns Unit without calling it.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateMatchCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public Object state;

    public StateMatchCallback(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateMatchCallback stateMatchCallback = new StateMatchCallback(this.callback, continuation);
        // The state must be set here, because invokeSuspend reads it from this new instance, not
        // from the one create was called on.
        stateMatchCallback.state = obj;
        return stateMatchCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StateMatchCallback) create((TypeInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        if (Intrinsics.areEqual((TypeInfo) this.state, IdleDestination.INSTANCE)) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
