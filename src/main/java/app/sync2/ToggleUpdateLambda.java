/*
 * Turns each boolean flag value into a freshly reloaded data flow: create stores the flag, then
 * invokeSuspend loads all data from UserRepositoryImpl, passes it through a ModeSwitchFlow in mode
 * 0 with that flag, and wraps the result in g0_2 with a RetryErrorLogger built with 0.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import os.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda taking the new-user flag (true once a new user was registered): each call
 * reloads all data and forwards it through a ModeSwitchFlow in mode 0 carrying that flag.
 */
public final class ToggleUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean newUser;
    public final UserRepositoryImpl repository;
    public ToggleUpdateLambda(final UserRepositoryImpl repository, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    public final Continuation create(final Object obj, final Continuation continuation) {
        final ToggleUpdateLambda lambda = new ToggleUpdateLambda(this.repository, continuation);
        // Unboxing here means a null flag throws NullPointerException before any flow is built.
        lambda.newUser = (Boolean) obj;
        return lambda;
    }

    public final Object invoke(final Object obj, final Object obj2) {
        boolean value = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // Re-boxing the unboxed value keeps create's Boolean contract; for true the new instance
        // has newUser true and the ModeSwitchFlow gets enabled true.
        return ((ToggleUpdateLambda) this.create(Boolean.valueOf(value), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final boolean newUser = this.newUser;
        final Flow events = this.repository.loadAllData();
        final ModeSwitchFlow modeSwitchFlow = new ModeSwitchFlow(events, newUser, 0);
        final RetryErrorLogger errorLogger = new RetryErrorLogger(0);
        return new g0_2(modeSwitchFlow, errorLogger);
    }
}
