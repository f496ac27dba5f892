/*
 * Coroutine lambda that logs a sync request under the CreateBrandingProfileContent tag. Each time
 * it runs, it then passes SimpleSettingsEvent.requestSync to its callback. create copies only the
 * callback into a fresh instance, and invoke runs it at once with Unit.
 */
package app.branding;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreateSyncRequestCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public CreateSyncRequestCallback(Function1 function1, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CreateSyncRequestCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateSyncRequestCallback) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        Log.d("CreateBrandingProfileContent", "Request Sync");
        // The callback receives requestSync as it is. Its return value is ignored, and the lambda
        // returns Unit afterwards.
        this.callback.invoke(SimpleSettingsEvent.requestSync);
        return Unit.INSTANCE;
    }
}
