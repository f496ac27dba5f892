/*
 * Suspend lambda that ignores its String argument and, on each invocation, returns
 * Flows.of(Unit.INSTANCE). It captures nothing, so create only binds a new instance to the
 * continuation.
 */
package app.sync2;

import app.camera.connect.Flows;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyFlowLambda extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
    public EmptyFlowLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new EmptyFlowLambda(continuation);
    }

    @Override
    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((EmptyFlowLambda) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumed result is rethrown here before any flow is built; the String never
        // reaches the flow.
        ResultKt.throwOnFailure(obj);
        return Flows.of(Unit.INSTANCE);
    }
}
