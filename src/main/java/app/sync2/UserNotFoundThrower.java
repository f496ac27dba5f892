/*
 * Coroutine step that takes a FlowCollector, emits nothing to it, and always ends by throwing a
 * RuntimeException with the message "User not found", so the calling coroutine fails at that
 * point.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserNotFoundThrower extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public UserNotFoundThrower(kotlin.coroutines.Continuation continuationVar) {
        super(2, continuationVar);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation continuation) {
        // No state is captured, so each instance made here is interchangeable and the collector is
        // dropped.
        return new UserNotFoundThrower(continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((UserNotFoundThrower) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        // The throw is unconditional; there is no path on which this method returns.
        throw new RuntimeException("User not found");

    }
}
