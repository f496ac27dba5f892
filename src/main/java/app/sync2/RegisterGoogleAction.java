/*
 * Decides from a user-existence reply whether to register the signed-in Firebase user. An existing
 * user yields a flow of false, and a new one starts the "registerGoogle" flow with RegisterCall.
 * create keeps the reply on a fresh copy. The email and uid come from FirebaseAuth's current user,
 * not from the reply.
 */
package app.sync2;

import com.google.firebase.auth.FirebaseAuth;
import com.torneto.service.api.response.UserExistenceResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterGoogleAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    public final UserRepositoryImpl repository;

    public RegisterGoogleAction(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = userRepositoryImpl;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RegisterGoogleAction registerGoogleAction = new RegisterGoogleAction(this.repository, continuation);
        registerGoogleAction.response = obj;
        return registerGoogleAction;
    }

    @Override
    public final Object invoke(Object userExistenceResponse, Object continuation) {
        return ((RegisterGoogleAction) create((UserExistenceResponse) userExistenceResponse, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        String email;
        String uid;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // For a known user there is nothing to register, so the result is d9.q_2.y of false.
        if (((UserExistenceResponse) this.response).getExist()) {
            result = d9.q_2.y(Boolean.FALSE);
        } else {
            com.google.firebase.auth.FirebaseUser user = FirebaseAuth.getInstance().f;
            if (user != null) {
                email = ((li.e_2) user).b.f;
            } else {
                email = null;
            }
            com.google.firebase.auth.FirebaseUser user2 = FirebaseAuth.getInstance().f;
            if (user2 != null) {
                uid = ((li.e_2) user2).b.a;
            } else {
                uid = null;
            }
            // A signed-out state, or a user lacking an email or uid, also gives false rather than
            // an error. With exist false and both email and uid set, the else branch runs
            // registerGoogle.
            if (email == null || uid == null) {
                result = d9.q_2.y(Boolean.FALSE);
            } else {
                // Returned without suspending, so invoke's caller receives this flow directly.
                result = h8.d_2.b0("registerGoogle", new RegisterCall(this.repository, email, uid));
            }
        }
        return result;
    }
}
