package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records a SessionDetailScreen page view with the session ID passed at construction.
 */
public final class SessionDetailNavigation extends op.h_2 implements Function2<ls.c0_2, mp.e_2, Object> {
    public final MixpanelAPI navigator;
    public final String sessionId;

    public SessionDetailNavigation(MixpanelAPI mixpanelInstance, String str, mp.e_2 continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
        this.sessionId = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        // sessionId is carried into each new instance, so every run reports the same session.
        return new SessionDetailNavigation(this.navigator, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(ls.c0_2 coroutineScope, mp.e_2 continuation) {
        return ((SessionDetailNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Properties are the page name and the session ID, sent as given.
        ComposeHelpersKt.trackPageView(navigator, jp.e0_2.a1(new ip.i_2("Page", "SessionDetailScreen"), new ip.i_2("Session ID", sessionId)));
        return Unit.INSTANCE;
    }
}
