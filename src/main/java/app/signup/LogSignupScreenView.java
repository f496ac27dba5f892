/*
 * A suspend block, run with a CoroutineScope receiver, that records one Mixpanel page-view event
 * for the signup screen using the tracker captured at construction. create copies that tracker
 * into a new instance for each run. invoke casts the scope and continuation, builds the instance
 * and runs its body at once with Unit; the body never suspends.
 */
package app.signup;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LogSignupScreenView extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixpanelAPI $tracker;

    public LogSignupScreenView(MixpanelAPI mixpanelInstance, Continuation continuation2) {
        super(2, continuation2);
        this.$tracker = mixpanelInstance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LogSignupScreenView(this.$tracker, continuation2);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation2) {
        return ((LogSignupScreenView) create((CoroutineScope) coroutinescope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MixpanelAPI mixpaneltracker = this.$tracker;
        // The screen name "SignupScreen" goes into track together with the tracker, and
        // trackPageViewEvent receives what track returns, so a different string here is reported
        // under a different name.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.track(mixpaneltracker, "SignupScreen"));
        return Unit.INSTANCE;
    }
}
