package app.viewmodel.coroutines;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.coroutine.frame.Continuation2;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

/**
 * Coroutine body that records one page view named "ServiceScreen". It never suspends, so each run
 * finishes in a single step.
 */
public final class NavigateToServiceScreen extends SuspendLambda implements Function2 {
    public final MixpanelAPI $navController;

    public NavigateToServiceScreen(MixpanelAPI $navController2, Continuation2 $completion) {
        super(2, $completion);
        this.$navController = $navController2;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each launch gets a fresh instance holding the same $navController. The scope argument is
        // not kept.
        return new NavigateToServiceScreen(this.$navController, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NavigateToServiceScreen) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here, before anything is tracked.
        ComposeHelpersKt.throwIfFailure($result);
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.$navController, "ServiceScreen"));
        return Unit.INSTANCE;
    }
}
