package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records a SessionSettingsScreen page view tagged with the session ID given at construction.
 */
public final class SessionSettingsNavigation extends op.h_2 implements Function2<ls.c0_2, mp.e_2, Object> {
    public final MixpanelAPI navigator;
    public final String sessionId;

    public SessionSettingsNavigation(MixpanelAPI mixpanelInstance, String str, mp.e_2 continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
        this.sessionId = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        // sessionId is carried over so every run reports the same session.
        return new SessionSettingsNavigation(this.navigator, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(ls.c0_2 coroutineScope, mp.e_2 continuation) {
        return ((SessionSettingsNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Event properties are the page name plus the session ID exactly as passed in.
        ComposeHelpersKt.trackPageView(navigator, jp.e0_2.a1(new ip.i_2("Page", "SessionSettingsScreen"), new ip.i_2("Session ID", sessionId)));
        return Unit.INSTANCE;
    }
}
