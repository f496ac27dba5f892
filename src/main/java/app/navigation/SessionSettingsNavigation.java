/*
 * Tracks a view of the session settings screen tagged with its session id, from a two-argument
 * coroutine lambda. invoke asks create for a fresh instance with the same client and id, then
 * calls invokeSuspend with Unit. That body issues one trackPageView and returns Unit immediately.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionSettingsNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final MixpanelAPI navigator;
    /**
     * Session id captured at construction and sent unchanged as the "Session ID" property.
     */
    public final String sessionId;

    public SessionSettingsNavigation(MixpanelAPI mixpanelInstance, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
        this.sessionId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SessionSettingsNavigation(this.navigator, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((SessionSettingsNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is passed to throwIfFailure ahead of the tracking call.
        ComposeHelpersKt.throwIfFailure(obj);
        ComposeHelpersKt.trackPageView(navigator, jp.e0_2.a1(new kotlin.Pair("Page", "SessionSettingsScreen"), new kotlin.Pair("Session ID", sessionId)));
        return Unit.INSTANCE;
    }
}
