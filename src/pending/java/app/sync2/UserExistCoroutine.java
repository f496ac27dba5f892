package app.sync2;

import app.util2.ActionCardComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Checks the account it is invoked with before starting "fetchUserExist".
 */
public final class UserExistCoroutine extends op.h_2 implements Function2 {
    public Object account;
    public final ProfileRepository $repository;

    public UserExistCoroutine(ProfileRepository profileRepository, mp.e_2 continuation2) {
        super(2, continuation2);
        this.$repository = profileRepository;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation2) {
        UserExistCoroutine userExistCoroutine = new UserExistCoroutine(this.$repository, continuation2);
        // The account is kept here so that invokeSuspend can check it.
        userExistCoroutine.account = obj;
        return userExistCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        com.google.firebase.auth.FirebaseUser authResult = (com.google.firebase.auth.FirebaseUser) obj;
        UserExistCoroutine userExistCoroutine = (UserExistCoroutine) create(authResult, (mp.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        return userExistCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        com.google.firebase.auth.FirebaseUser authResult = (com.google.firebase.auth.FirebaseUser) this.account;
        // A null account fails here, before any cast or field read.
        if (authResult == null) {
            throw new IllegalArgumentException("User not found while sync user".toString());
        } else {
            // An account that is not an li.e_2 fails here with ClassCastException. A null b.a then
            // fails with its own message.
            String str2 = ((li.e_2) authResult).b.a;
            if (str2 == null) {
                throw new IllegalArgumentException("Failed to get uid from account".toString());
            } else {
                return ActionCardComponents.runAction("fetchUserExist", new UserExistCheck2(this.$repository, str2, (mp.e_2) null));
            }
        }
    }
}
