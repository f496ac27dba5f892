/*
 * Coroutine lambda that logs a sync request and passes ToggleActionSet.Disable to the stored
 * callback each time it runs. create ignores its first argument and copies only the callback.
 * invoke runs the new instance at once and returns Unit.
 */
package app.branding;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SyncRequestedCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public SyncRequestedCallback(Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncRequestedCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncRequestedCallback) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // Uses the HIDESTATUS tag, the same tag HideStatusUpdater logs under, so both appear
        // together in a log filtered by that tag.
        Log.d("HIDESTATUS", "REQUEST SYNC");
        this.callback.invoke(ToggleActionSet.Disable);
        return Unit.INSTANCE;
    }
}
