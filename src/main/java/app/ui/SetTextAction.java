/*
 * Coroutine body that writes a captured string into a captured Compose MutableState and finishes
 * without suspending; create copies both captured values onto a new continuation, and invoke runs
 * that copy.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetTextAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $state;
    public final String $text;

    public SetTextAction(String text, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 interface: the scope and the continuation.
        super(2, continuation);
        this.$text = text;
        this.$state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetTextAction(this.$text, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetTextAction) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // Nothing before this suspends, so the write happens synchronously inside the invoke call.
        this.$state.setValue(this.$text);
        return Unit.INSTANCE;
    }
}
