/*
 * Runs as a coroutine body that logs a debug line and passes the fetch-newer singleton action to
 * the captured callback, without suspending. invoke makes a fresh copy through create with the
 * given continuation and runs it with Unit, and the scope argument is cast but not kept.
 */
package app.sessiondetail;

import android.util.Log;

import app.core.CoreUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands a fetch-newer action to the screen's action callback. This body does no fetching itself.
 */
public final class FetchNewerEventsLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured callback that receives the action, shared by every copy that create makes.
     */
    public final Function1 $onAction;

    public FetchNewerEventsLauncher(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$onAction = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchNewerEventsLauncher(this.$onAction, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchNewerEventsLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        // Debug-level entry under the MainPageScreen tag, written before the callback runs.
        Log.d("MainPageScreen", "MainPageContent: call fetch event newer");
        FetchNewerEventsAction fetchNewerEventsAction = FetchNewerEventsAction.INSTANCE;
        // The callback runs once per launch, always with the same singleton action.
        this.$onAction.invoke(fetchNewerEventsAction);
        // The callback's own result is ignored.
        return Unit.INSTANCE;
    }
}
