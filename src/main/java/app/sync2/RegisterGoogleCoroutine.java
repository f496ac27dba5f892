/*
 * Suspend lambda that takes a UserExistenceResponse and decides whether to register. If the user
 * exists it returns d9.q_2.y(false). Otherwise it reads two strings from FirebaseAuth's current
 * user and, if both are present, returns an IndexedFlow around a registerGoogle action carrying
 * them. create stores the response for invokeSuspend.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import com.google.firebase.auth.FirebaseAuth;
import com.torneto.service.api.response.UserExistenceResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterGoogleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final UserRepositoryImpl $repository;

    public RegisterGoogleCoroutine(UserRepositoryImpl profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$repository = profileRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        RegisterGoogleCoroutine registerGoogleCoroutine = new RegisterGoogleCoroutine(this.$repository, continuation2);
        registerGoogleCoroutine.response = obj;
        return registerGoogleCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserExistenceResponse userExistenceResponse = (UserExistenceResponse) obj;
        RegisterGoogleCoroutine registerGoogleCoroutine = (RegisterGoogleCoroutine) create(userExistenceResponse, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return registerGoogleCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // getExist true returns the false result at once, without touching FirebaseAuth. getExist
        // false, with a current user whose two fields are both set, leads to the registerGoogle
        // flow.
        if (((UserExistenceResponse) this.response).getExist()) {
            return d9.q_2.y(Boolean.FALSE);
        } else {
            com.google.firebase.auth.FirebaseUser authResult = FirebaseAuth.getInstance().f;
            // No current user leaves str null, which later selects the false result.
            if (authResult == null) str = null;
            else {
                str = ((li.e_2) authResult).b.f;
            }
            // The current user is read again here, as a separate call, for the second field.
            com.google.firebase.auth.FirebaseUser authResult2 = FirebaseAuth.getInstance().f;
            String str2 = null;

            if (authResult2 != null) {
                str2 = ((li.e_2) authResult2).b.a;
            }
            // Both strings must be non-null. RegisterUserCall gets the b.f value before the b.a
            // value, and 6 is the IndexedFlow's second argument.
            return (str == null || str2 == null) ? d9.q_2.y(Boolean.FALSE) : new IndexedFlow(ActionCardComponents.runAction("registerGoogle", new RegisterUserCall(this.$repository, str, str2)), 6);
        }
    }
}
