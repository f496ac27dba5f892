/*
 * Suspend lambda over a FlowCollector that emits nothing and always ends by throwing a
 * RuntimeException with the message "User not found". The collector is dropped in create and never
 * written to.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserNotFoundLambda extends SuspendLambda implements Function2<kotlinx.coroutines.flow.FlowCollector, Continuation<? super Unit>, Object> {
    public UserNotFoundLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UserNotFoundLambda(continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation<? super Unit> continuation) {
        return ((UserNotFoundLambda) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resumed result already holds a failure, that exception is thrown here instead of
        // the RuntimeException below.
        ResultKt.throwOnFailure(obj);
        throw new RuntimeException("User not found");
    }
}
