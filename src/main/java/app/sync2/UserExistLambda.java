/*
 * Suspend lambda that turns the current Firebase user into the flow ActionCardComponents.namedFlow
 * builds for "fetchUserExist". That flow is built around a UserExistCheck over the captured
 * repository and the user's uid. Two IllegalArgumentExceptions guard it: one for a null user and
 * one for a null uid.
 */
package app.sync2;

import app.util2.ActionCardComponents;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserExistLambda extends SuspendLambda implements Function2<com.google.firebase.auth.FirebaseUser, Continuation<? super Unit>, Object> {
    public Object L$0;
    public final UserRepositoryImpl $repository;

    public UserExistLambda(UserRepositoryImpl userRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.$repository = userRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        UserExistLambda userExistLambda = new UserExistLambda(this.$repository, continuation);
        // invokeSuspend reads the user back from L$0, so it must be stored here.
        userExistLambda.L$0 = obj;
        return userExistLambda;
    }

    @Override
    public final Object invoke(com.google.firebase.auth.FirebaseUser authResult, Continuation<? super Unit> continuation) {
        return ((UserExistLambda) create(authResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        com.google.firebase.auth.FirebaseUser authResult = (com.google.firebase.auth.FirebaseUser) this.L$0;
        if (authResult == null) {
            throw new IllegalArgumentException("User not found while sync user".toString());
        }
        // Reaching the uid needs a cast to li.e_2, so a user of any other concrete class throws
        // ClassCastException instead of the argument errors.
        String uid = ((li.e_2) authResult).b.a;
        // Only a null uid is rejected; an empty string passes through to UserExistCheck.
        if (uid != null) {
            return ActionCardComponents.namedFlow("fetchUserExist", new UserExistCheck(this.$repository, uid));
        }
        throw new IllegalArgumentException("Failed to get uid from account".toString());
    }
}
