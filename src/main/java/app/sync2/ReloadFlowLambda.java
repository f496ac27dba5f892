/*
 * Suspend lambda that accepts any value, ignores it, and returns a new os.k_2 wrapping a fresh
 * SyncRetryTask for the captured UserRepositoryImpl. UserFlowLambda has the same body but takes a
 * String input.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadFlowLambda extends SuspendLambda implements Function2<Object, Continuation<Object>, Object> {
    public final UserRepositoryImpl $userRepository;

    public ReloadFlowLambda(UserRepositoryImpl userRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.$userRepository = userRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The argument is discarded, so instances differ only in their continuation. A new
        // SyncRetryTask is built for each invocation, not shared.
        return new ReloadFlowLambda(this.$userRepository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Continuation<Object> continuation) {
        return ((ReloadFlowLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return new os.k_2(new SyncRetryTask(this.$userRepository));
    }
}
