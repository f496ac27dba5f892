/*
 * Suspend lambda taking a FlowCollector that always fails: invokeSuspend rethrows any failed
 * resume value and otherwise throws a RuntimeException saying the user was not found. invoke casts
 * its arguments to FlowCollector and Continuation and runs a fresh instance, so an argument of the
 * wrong type surfaces as ClassCastException instead.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserMissingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public UserMissingLambda(Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new UserMissingLambda(continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        FlowCollector collector = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj2;
        new UserMissingLambda(continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reached on every normal resume, so no run of this lambda completes with a value.
        throw new RuntimeException("User not found");
    }
}
