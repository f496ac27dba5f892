/*
 * Suspend lambda that ignores its String argument and returns a new os.k_2 around a new
 * SyncRetryTask for the captured UserRepositoryImpl. ReloadFlowLambda does the same for an untyped
 * input.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserFlowLambda extends SuspendLambda implements Function2<String, Continuation<Object>, Object> {
    public final UserRepositoryImpl $userRepository;

    public UserFlowLambda(UserRepositoryImpl userRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.$userRepository = userRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // No argument is kept, so a new instance needs only the repository and the continuation.
        // Each run therefore builds an independent SyncRetryTask.
        return new UserFlowLambda(this.$userRepository, continuation);
    }

    @Override
    public final Object invoke(String str, Continuation<Object> continuation) {
        return ((UserFlowLambda) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return new os.k_2(new SyncRetryTask(this.$userRepository));
    }
}
