/*
 * Coroutine body that records a page view for ServiceScreen. It keeps the MixpanelAPI instance it
 * was built with, stored under the name $navController, and hands it to newPageTracker each time
 * it runs. The run finishes without suspending.
 */
package app.viewmodel.coroutines;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NavigateToServiceScreen extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every instance create makes, so all page views from this body go to the same
     * client.
     */
    public final MixpanelAPI $navController;

    public NavigateToServiceScreen(MixpanelAPI $navController2, Continuation $completion) {
        super(2, $completion);
        this.$navController = $navController2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateToServiceScreen(this.$navController, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NavigateToServiceScreen) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // The tracker is built fresh on each run and passed straight to trackPageViewEvent, so
        // nothing is kept between runs.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.$navController, "ServiceScreen"));
        return Unit.INSTANCE;
    }
}
