/*
 * Suspend lambda that takes a String, ignores it, and returns the loadAllData result of the
 * captured UserRepositoryImpl, the same work CurrentUserCoroutine does.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepositoryImpl this$0;

    public RefreshCoroutine(UserRepositoryImpl profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = profileRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Only the repository is copied; the String passed to invoke is dropped.
        return new RefreshCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create(str, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return refreshCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // Returned unchanged, so whatever loadAllData returns becomes this lambda's result.
        return this.this$0.loadAllData();
    }
}
