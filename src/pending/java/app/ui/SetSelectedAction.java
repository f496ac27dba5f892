/*
 * Coroutine body that hands a captured mm.i_2 to ne.g_2.w0 when its captured flag is true, and
 * otherwise casts it to mm.a and calls j; it completes at once with Unit and never suspends.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetSelectedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final mm.i_2 $action;
    public final boolean $selected;

    /**
     * The arity of 2 corresponds to Function2: scope plus continuation.
     */
    public SetSelectedAction(boolean selected, mm.i_2 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$selected = selected;
        this.$action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Duplicates the selected flag and action onto the new continuation, so the flag cannot
        // change between runs.
        return new SetSelectedAction(this.$selected, this.$action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetSelectedAction) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // When the flag is false the action is cast to mm.a, which throws ClassCastException if
        // the action is not one.
        if (this.$selected) {
            ne.g_2.w0(this.$action);
        } else {
            ((mm.a) this.$action).j();
        }
        return Unit.INSTANCE;
    }
}
