/*
 * Suspend lambda run for each String value: the string itself is not used, and each call reloads
 * all data from UserRepositoryImpl, wraps the flow in m0_2 and then in g0_2 together with a
 * RetryErrorLogger built with 4, returning that chain.
 */
package app.sync2;

import kotlinx.coroutines.flow.Flow;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import os.g0_2;
import os.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserveStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepositoryImpl source;
    public ObserveStringLambda(final UserRepositoryImpl source, final Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ObserveStringLambda(this.source, continuation);
    }

    public final Object invoke(final Object obj, final Object obj2) {
        // Casting to String means a non-string argument fails before the reload; create keeps only
        // the repository, so no per-call state survives.
        return ((ObserveStringLambda) this.create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Flow events = this.source.loadAllData();
        final m0_2 wrapped = new m0_2(events);
        final RetryErrorLogger errorLogger = new RetryErrorLogger(4);
        return new g0_2(wrapped, errorLogger);
    }
}
