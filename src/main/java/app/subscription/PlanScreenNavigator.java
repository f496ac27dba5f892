/*
 * A one-shot coroutine that reports a page view named "SubscriptionPlanScreen". It builds a
 * tracker from the captured MixpanelAPI instance. No navigation takes place; the field only feeds
 * the tracker.
 */
package app.subscription;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlanScreenNavigator extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MixpanelAPI navigator;

    public PlanScreenNavigator(MixpanelAPI navigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and each launch gets a new instance around the same
        // MixpanelAPI.
        return new PlanScreenNavigator(navigator, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((PlanScreenNavigator) this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        // Builds the page tracker and reports it at once. Nothing suspends, so the event fires
        // exactly once per launch.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(navigator, "SubscriptionPlanScreen"));
        return Unit.INSTANCE;
    }

}
