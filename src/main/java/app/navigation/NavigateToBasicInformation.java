/*
 * Coroutine body that records one page-view event for the basic information screen, tagged with
 * the session ID captured at construction. Nothing suspends, so invokeSuspend finishes in one call
 * and returns Unit.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateToBasicInformation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MixpanelAPI navigator;
    public final String sessionId;

    public NavigateToBasicInformation(MixpanelAPI navigator2, String str, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.navigator = navigator2;
        this.sessionId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance carrying the same MixpanelAPI and session ID, so runs
        // share no continuation state.
        return new NavigateToBasicInformation(this.navigator, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NavigateToBasicInformation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // The properties map has two entries, Page and Session ID, and goes to trackPageView with
        // the MixpanelAPI held in navigator.
        Map map = MapsKt.mapOf(new Pair("Page", "BasicInformationScreen"), new Pair("Session ID", this.sessionId));
        ComposeHelpersKt.trackPageView(this.navigator, map);
        return Unit.INSTANCE;
    }
}
