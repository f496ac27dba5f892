/*
 * Given a Firebase user, starts the "fetchUserExist" flow for its uid. invokeSuspend reads the uid
 * through li.e_2 and passes it with the repository to UserExistAction under that label.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FetchUserExistAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object user;

    public final UserRepositoryImpl repository;

    public FetchUserExistAction(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FetchUserExistAction fetchUserExistAction = new FetchUserExistAction(this.repository, continuation);
        // Each run keeps its own user on its own copy.
        fetchUserExistAction.user = obj;
        return fetchUserExistAction;
    }

    @Override
    public final Object invoke(Object user, Object continuation) {
        return ((FetchUserExistAction) create((com.google.firebase.auth.FirebaseUser) user, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // The user must be an li.e_2, or the cast throws ClassCastException; a null user fails
        // here with NullPointerException.
        String uid = ((li.e_2) ((com.google.firebase.auth.FirebaseUser) this.user)).b.a;
        // A missing uid ends the run with IllegalArgumentException thrown out of invoke, so no
        // flow is returned.
        if (uid != null) {
            return h8.d_2.b0("fetchUserExist", new UserExistAction(this.repository, uid));
        }
        throw new IllegalArgumentException("Failed to get uid from account".toString());
    }
}
