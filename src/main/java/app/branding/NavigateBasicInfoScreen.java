/*
 * Wraps one page-view report in a suspend lambda so it can be launched as a coroutine. The
 * Mixpanel instance captured at construction is its only state and goes unchanged into every copy
 * that create makes.
 */
package app.branding;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records one page view per run under the fixed name "BasicInformationScreen". The CoroutineScope
 * argument is ignored.
 */
public final class NavigateBasicInfoScreen extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mixpanel client the page tracker is built on, never replaced after construction.
     */
    public final MixpanelAPI $this_trackPageViews;

    public NavigateBasicInfoScreen(MixpanelAPI mixpanelInstance, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_trackPageViews = mixpanelInstance;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigateBasicInfoScreen(this.$this_trackPageViews, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once, returning Unit without suspending.
        return ((NavigateBasicInfoScreen) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        h8.f_2.trackPageViewEvent(h8.f_2.newPageTracker(this.$this_trackPageViews, "BasicInformationScreen"));
        return Unit.INSTANCE;
    }
}
