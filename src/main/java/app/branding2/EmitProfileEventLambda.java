/*
 * Coroutine body that, when run, passes ScreenCommand.sixth (the loadBranding alias) to the stored
 * callback and finishes. Each invoke makes a fresh copy through create, bound to the new
 * continuation, and runs invokeSuspend once on it, returning Unit.
 */
package app.branding2;

import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitProfileEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public EmitProfileEventLambda(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; copies carry only the callback and the continuation.
        return new EmitProfileEventLambda(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        // The first argument must be a CoroutineScope or the cast throws; the scope itself is not
        // kept.
        return ((EmitProfileEventLambda) create((CoroutineScope) obj2, (Continuation) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        // No suspension point comes before this, so the callback runs within the first
        // invokeSuspend call.
        this.callback.invoke(ScreenCommand.sixth);
        return Unit.INSTANCE;
    }
}
