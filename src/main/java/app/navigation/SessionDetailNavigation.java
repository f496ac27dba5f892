/*
 * Tracks a view of the session detail screen along with its session id, from a coroutine lambda of
 * arity 2. invoke has create build a copy holding the same MixpanelAPI and session id, then runs
 * its invokeSuspend with Unit. That body sends one event and returns Unit without suspending.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionDetailNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final MixpanelAPI navigator;
    /**
     * Session id captured at construction and sent as the "Session ID" property.
     */
    public final String sessionId;

    public SessionDetailNavigation(MixpanelAPI mixpanelInstance, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
        this.sessionId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SessionDetailNavigation(this.navigator, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((SessionDetailNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwIfFailure receives the resumed value before any tracking happens.
        ComposeHelpersKt.throwIfFailure(obj);
        ComposeHelpersKt.trackPageView(navigator, jp.e0_2.a1(new kotlin.Pair("Page", "SessionDetailScreen"), new kotlin.Pair("Session ID", sessionId)));
        return Unit.INSTANCE;
    }
}
