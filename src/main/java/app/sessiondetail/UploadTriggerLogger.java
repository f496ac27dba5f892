/*
 * Coroutine body that ignores the EventSetting it is invoked with and only writes a debug line
 * under the uploadstate log tag. create drops the value, so no instance keeps state. invoke still
 * casts p1 to EventSetting, so a value of any other type fails before anything is logged.
 */
package app.sessiondetail;

import android.util.Log;
import app.event.EventSetting;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UploadTriggerLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public UploadTriggerLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UploadTriggerLogger(continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadTriggerLogger) create((EventSetting) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);
        Log.d("uploadstate", "Trigger 2");
        return Unit.INSTANCE;
    }
}
