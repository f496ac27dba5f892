/*
 * Suspend lambda over a FlowCollector whose body always throws RuntimeException with the message
 * User not found. Nothing is ever emitted to the collector.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserNotFoundCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public UserNotFoundCoroutine(kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new UserNotFoundCoroutine(continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
        UserNotFoundCoroutine userNotFoundCoroutine = (UserNotFoundCoroutine) create(flowCollector, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body throws, so control never reaches the next line.
        userNotFoundCoroutine.invokeSuspend(unit);
        // throw null raises NullPointerException here. It only ends the method, since
        // invokeSuspend never returns normally.
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        throw new RuntimeException("User not found");
    }
}
