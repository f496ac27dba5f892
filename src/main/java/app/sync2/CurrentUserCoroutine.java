/*
 * Suspend lambda that takes a String, ignores it, and returns whatever loadAllData gives from the
 * captured UserRepositoryImpl. create copies only that repository, so every run reloads through
 * it.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentUserCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepositoryImpl $repository;

    public CurrentUserCoroutine(UserRepositoryImpl profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$repository = profileRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new CurrentUserCoroutine(this.$repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The String goes to create, which drops it; only the continuation reaches the new
        // instance.
        CurrentUserCoroutine currentUserCoroutine = (CurrentUserCoroutine) create(str, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return currentUserCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // The repository's result is returned as-is, with no suspension in this body.
        return this.$repository.loadAllData();
    }
}
