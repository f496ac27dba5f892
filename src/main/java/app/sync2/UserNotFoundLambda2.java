/*
 * Suspend lambda taking a FlowCollector whose every run ends in failure: invokeSuspend first
 * rethrows a failed resume value via throwOnFailure, then throws a RuntimeException with the
 * message "User not found". Same behavior as UserMissingLambda.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserNotFoundLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public UserNotFoundLambda2(Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new UserNotFoundLambda2(continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        FlowCollector collector = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj2;
        // The collector is cast but never used; the fresh instance's invokeSuspend throws before
        // control returns here.
        new UserNotFoundLambda2(continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        throw new RuntimeException("User not found");
    }
}
