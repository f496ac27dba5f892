/*
 * Coroutine body that applies a captured boolean to a captured mm.i_2 when run: true passes the
 * action to ne.g_2.w0, false casts it to mm.a and calls j. It never suspends and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetCheckedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final mm.i_2 $action;
    public final boolean $checked;

    /**
     * Arity 2 matches Function2, taking the scope and the continuation.
     */
    public SetCheckedAction(boolean checked, mm.i_2 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$checked = checked;
        this.$action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies both captured values onto the new continuation, so every run sees the flag fixed
        // at construction.
        return new SetCheckedAction(this.$checked, this.$action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetCheckedAction) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // The false branch needs the action to also be an mm.a; otherwise the cast throws
        // ClassCastException.
        if (this.$checked) {
            ne.g_2.w0(this.$action);
        } else {
            ((mm.a) this.$action).j();
        }
        return Unit.INSTANCE;
    }
}
