package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records an UpdateProfileScreen page view when run. It holds only the analytics instance, so runs
 * stay independent.
 */
public final class UpdateProfileNavigation extends op.h_2 implements Function2<ls.c0_2, mp.e_2, Object> {
    public final MixpanelAPI navigator;

    public UpdateProfileNavigation(MixpanelAPI mixpanelInstance, mp.e_2 continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new UpdateProfileNavigation(this.navigator, continuation);
    }

    @Override
    public final Object invoke(ls.c0_2 coroutineScope, mp.e_2 continuation) {
        // Each invoke creates a new copy via create and runs its body once.
        return ((UpdateProfileNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.trackPageView(navigator, Logger2.checkedMapOf(obj, "Page", "UpdateProfileScreen"));
        return Unit.INSTANCE;
    }
}
