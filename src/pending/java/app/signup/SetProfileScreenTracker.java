/*
 * Coroutine body that sends one screen event named SetProfileScreen each time it runs. create
 * ignores its value and returns a new tracker with the same AnalyticsApi. invoke casts the scope
 * argument to Scope, calls create and runs invokeSuspend at once, and that finishes without
 * suspending.
 */
package app.signup;

import app.analytics.AnalyticsApi;
import app.common.SharedFunctions;
import app.concurrent.Scope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetProfileScreenTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsApi analytics;

    public SetProfileScreenTracker(AnalyticsApi analytics, Continuation completion) {
        super(2, completion);
        this.analytics = analytics;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetProfileScreenTracker(analytics, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetProfileScreenTracker) create((Scope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedFunctions.throwOnFailure(result);
        // The event is built by SharedFunctions.screenEvent from the analytics object and the
        // screen name, then passed to SharedFunctions.send.
        SharedFunctions.send(SharedFunctions.screenEvent(analytics, "SetProfileScreen"));
        return Unit.INSTANCE;
    }
}
