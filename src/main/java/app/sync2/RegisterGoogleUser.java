/*
 * Coroutine body that receives a user-existence response and decides whether to register the
 * signed-in account. If the user already exists, the result is a flow of false. Otherwise it reads
 * two strings from FirebaseAuth's current user, stored as email and uid. Only when both are
 * present does it start the "registerGoogle" action with them, wrapping that action's flow in
 * IndexedFlow with 5. create stores the response on a fresh copy, and invoke runs the copy at
 * once.
 */
package app.sync2;

import app.camera.connect.Flows;
import kotlinx.coroutines.flow.Flow;
import app.util2.ActionCardComponents;
import com.google.firebase.auth.FirebaseAuth;
import com.torneto.service.api.response.UserExistenceResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RegisterGoogleUser extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final UserRepositoryImpl authRepository;

    public RegisterGoogleUser(UserRepositoryImpl authRepository, Continuation continuation) {
        super(2, continuation);
        this.authRepository = authRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RegisterGoogleUser registerGoogleUser = new RegisterGoogleUser(authRepository, continuation);
        registerGoogleUser.response = value;
        return registerGoogleUser;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        return ((RegisterGoogleUser) create((UserExistenceResponse) response, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // When getExist is true nothing is registered, and the result is a single false.
        if (((UserExistenceResponse) response).getExist()) {
            return Flows.flowOf(false);
        } else {
            // A null current user leaves this value null, which later leads to the false branch.
            com.google.firebase.auth.FirebaseUser currentUser = FirebaseAuth.getInstance().f;
            String email = null;
            if (currentUser != null) {
                // The value is read through a cast to li.e_2, so a FirebaseUser of another type
                // fails with ClassCastException.
                email = ((li.e_2) currentUser).b.f;
            }

            // The current user is fetched again from the FirebaseAuth instance for the second
            // value.
            currentUser = FirebaseAuth.getInstance().f;
            String uid = null;
            if (currentUser != null) {
                uid = ((li.e_2) currentUser).b.a;
            }

            // If either value is missing, no call is made. Example: email present but uid null
            // gives flowOf(false); both present gives the wrapped registration flow.
            if (email != null && uid != null) {
                Flow account = ActionCardComponents.runAction("registerGoogle", new RegisterUserCall(authRepository, email, uid));
                return new IndexedFlow(account, 5);
            } else {
                return Flows.flowOf(false);
            }
        }
    }
}
