/*
 * Coroutine body that, when run, passes the stored MixpanelAPI instance and the screen name
 * "PrivacyScreen" to f_2.r0, hands that result to f_2.t0, and returns Unit without suspending.
 * invoke first clones itself through create with the caller's continuation and then runs
 * invokeSuspend on that clone.
 */
package app.branding;

import h8.f_2;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PrivacyNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor and copied into each clone, so every run targets the same
     * instance.
     */
    public final MixpanelAPI destination;

    public PrivacyNavigation(MixpanelAPI destination, Continuation continuation) {
        super(2, continuation);
        this.destination = destination;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyNavigation(this.destination, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PrivacyNavigation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.k0(result);
        f_2.t0(f_2.r0(this.destination, "PrivacyScreen"));
        return Unit.INSTANCE;
    }
}
