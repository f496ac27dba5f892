/*
 * Coroutine body that always fails. Once the resume value is checked, invokeSuspend throws a
 * RuntimeException with the message "User not found", so the body never produces a value.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserNotFoundThrower2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public UserNotFoundThrower2(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UserNotFoundThrower2(continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds the copy directly instead of going through create. Because invokeSuspend
        // throws, the next statement is never reached and invoke never returns normally.
        new UserNotFoundThrower2((Continuation) p2).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A failed resume value is rethrown by throwOnFailure first, so this message appears only
        // after a successful resume.
        throw new RuntimeException("User not found");
    }
}
