/*
 * Suspend lambda that receives a FirebaseUser and returns the result of running a fetchUserExist
 * action. The action is a UserExistCheck2 built from the captured UserRepositoryImpl and a string
 * read from that user. create stores the user in account, which invokeSuspend checks before
 * building the action.
 */
package app.sync2;

import app.util2.ActionCardComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserExistCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the FirebaseUser for this run.
     */
    public Object account;
    public final UserRepositoryImpl $repository;

    public UserExistCoroutine(UserRepositoryImpl profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$repository = profileRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        UserExistCoroutine userExistCoroutine = new UserExistCoroutine(this.$repository, continuation2);
        userExistCoroutine.account = obj;
        return userExistCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        com.google.firebase.auth.FirebaseUser authResult = (com.google.firebase.auth.FirebaseUser) obj;
        UserExistCoroutine userExistCoroutine = (UserExistCoroutine) create(authResult, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return userExistCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        com.google.firebase.auth.FirebaseUser authResult = (com.google.firebase.auth.FirebaseUser) this.account;
        // A null user throws IllegalArgumentException here instead of reaching the repository.
        if (authResult == null) {
            throw new IllegalArgumentException("User not found while sync user".toString());
        } else {
            String str2 = ((li.e_2) authResult).b.a;
            // The value passed to UserExistCheck2 comes from the user's b.a. A null value throws
            // with its own message, so the two failures can be told apart.
            if (str2 == null) {
                throw new IllegalArgumentException("Failed to get uid from account".toString());
            } else {
                return ActionCardComponents.runAction("fetchUserExist", new UserExistCheck2(this.$repository, str2));
            }
        }
    }
}
