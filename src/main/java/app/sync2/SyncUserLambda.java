/*
 * Suspend lambda that checks the current Firebase user and returns the flow
 * ActionCardComponents.namedFlow builds for "syncUser" and a GetUserCall over the captured
 * UserRepositoryImpl. The user is only logged and null-checked, and its uid is not passed to
 * GetUserCall.
 */
package app.sync2;

import app.hashing.HashUtils;
import app.util2.ActionCardComponents;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncUserLambda extends SuspendLambda implements Function2<com.google.firebase.auth.FirebaseUser, Continuation<? super Unit>, Object> {
    public final UserRepositoryImpl $repository;
    public Object L$0;

    public SyncUserLambda(UserRepositoryImpl userRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.$repository = userRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SyncUserLambda syncUserLambda = new SyncUserLambda(this.$repository, continuation);
        syncUserLambda.L$0 = obj;
        return syncUserLambda;
    }

    @Override
    public final Object invoke(com.google.firebase.auth.FirebaseUser authResult, Continuation<? super Unit> continuation) {
        return ((SyncUserLambda) create(authResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        com.google.firebase.auth.FirebaseUser authResult = (com.google.firebase.auth.FirebaseUser) this.L$0;
        // The uid is read through a cast to li.e_2 and its b.a field, and only for a non-null
        // user. A FirebaseUser of another concrete class would throw ClassCastException.
        String uid = authResult != null ? ((li.e_2) authResult).b.a : null;
        // Logging runs before the null check, so a missing user is still logged, with a null uid,
        // before the exception below.
        HashUtils.log("FIREBASEUSER SYNCUSER ", uid, "FIREBASEUSER SYNC");
        if (authResult == null) {
            throw new IllegalArgumentException("User not found while sync user".toString());
        }
        return ActionCardComponents.namedFlow("syncUser", new GetUserCall(this.$repository));
    }
}
