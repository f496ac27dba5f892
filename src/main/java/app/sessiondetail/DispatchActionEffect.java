/*
 * Coroutine body that, each time it runs, passes UiAction.ForceRefresh to the stored callback and
 * finishes without suspending. invoke builds a fresh copy through create and runs that copy;
 * create ignores its value argument and carries over only the callback.
 */
package app.sessiondetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchActionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called once per run with UiAction.ForceRefresh; whatever it returns is discarded.
     */
    public final Function1 callback;

    public DispatchActionEffect(final Function1 callback, final Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new DispatchActionEffect(this.callback, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((DispatchActionEffect) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the callback is skipped in that
        // case.
        ResultKt.throwOnFailure($result);
        this.callback.invoke(UiAction.ForceRefresh);
        return Unit.INSTANCE;
    }
}
