/*
 * Suspend lambda that ignores its String argument, writes one Android debug log line tagged
 * "HIDESTATUS" on each invocation and returns Flows.of(Unit.INSTANCE). It captures no state.
 */
package app.sync2;

import android.util.Log;
import app.camera.connect.Flows;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HideStatusLogLambda extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
    public HideStatusLogLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new HideStatusLogLambda(continuation);
    }

    @Override
    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((HideStatusLogLambda) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The log runs only after throwOnFailure passes, so a failed resumption produces no log
        // line.
        Log.d("HIDESTATUS", "updatePasswordGallery SYNC");
        // Returned after logging; no value from the String input is carried into the flow.
        return Flows.of(Unit.INSTANCE);
    }
}
