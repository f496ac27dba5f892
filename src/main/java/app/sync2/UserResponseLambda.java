/*
 * Suspend lambda that takes a UserResponse and returns a new os.k_2. The os.k_2 wraps a
 * UserSaveContinuation built from the captured UserRepositoryImpl and that response.
 */
package app.sync2;

import com.torneto.service.api.response.UserResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserResponseLambda extends SuspendLambda implements Function2<UserResponse, Continuation<Object>, Object> {
    public final UserRepositoryImpl $repository;
    public Object L$0;

    public UserResponseLambda(UserRepositoryImpl userRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.$repository = userRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        UserResponseLambda userResponseLambda = new UserResponseLambda(this.$repository, continuation);
        // The response must be stored here because invokeSuspend takes it from L$0. A lambda made
        // only through the constructor would hand null on.
        userResponseLambda.L$0 = obj;
        return userResponseLambda;
    }

    @Override
    public final Object invoke(UserResponse userResponse, Continuation<Object> continuation) {
        return ((UserResponseLambda) create(userResponse, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // No null check is made, so a null response is cast and passed to UserSaveContinuation as
        // null.
        return new os.k_2(new UserSaveContinuation(this.$repository, (UserResponse) this.L$0));
    }
}
