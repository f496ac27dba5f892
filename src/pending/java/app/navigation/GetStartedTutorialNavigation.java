package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records a GetStartedTutorial page view when run. The analytics instance is its only state, so
 * separate runs share nothing.
 */
public final class GetStartedTutorialNavigation extends op.h_2 implements Function2<ls.c0_2, mp.e_2, Object> {
    public final MixpanelAPI navigator;

    public GetStartedTutorialNavigation(MixpanelAPI mixpanelInstance, mp.e_2 continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new GetStartedTutorialNavigation(this.navigator, continuation);
    }

    @Override
    public final Object invoke(ls.c0_2 coroutineScope, mp.e_2 continuation) {
        // Each invoke makes a fresh copy through create and runs its body once.
        return ((GetStartedTutorialNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.trackPageView(navigator, Logger2.checkedMapOf(obj, "Page", "GetStartedTutorial"));
        return Unit.INSTANCE;
    }
}
