/*
 * Coroutine body that takes a string, ignores it, and returns the user repository's current-user
 * flow. create and invoke build a fresh copy for each call, so every invocation asks the
 * repository again, and the body never suspends.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadCurrentUserFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepositoryImpl userRepository;

    public LoadCurrentUserFlow(UserRepositoryImpl userRepository, Continuation continuation) {
        super(2, continuation);
        this.userRepository = userRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadCurrentUserFlow(userRepository, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to String, so a non-null value of another type fails with
        // ClassCastException even though the value is unused.
        return ((LoadCurrentUserFlow) create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The flow itself is returned, not its values; the caller decides when to collect it.
        return userRepository.observeCurrentUser();
    }
}
