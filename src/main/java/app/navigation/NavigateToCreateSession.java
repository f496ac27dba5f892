/*
 * Coroutine body that logs a page view for the create session screen using the MixpanelAPI
 * captured in navigator, finishing in a single invokeSuspend call.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;

public final class NavigateToCreateSession extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MixpanelAPI navigator;

    public NavigateToCreateSession(MixpanelAPI navigator2, Continuation continuation) {
        // Only navigator is captured; create copies it into each new instance.
        super(2, continuation);
        this.navigator = navigator2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NavigateToCreateSession(this.navigator, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke returns whatever invokeSuspend returns, which here is always Unit.
        return ((NavigateToCreateSession) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // propertiesOf builds the event properties from the resumption result, the Page key and
        // CreateSessionScreen; trackPageView then sends them through navigator.
        Map map = Logger2.propertiesOf(obj, "Page", "CreateSessionScreen");
        ComposeHelpersKt.trackPageView(this.navigator, map);
        return Unit.INSTANCE;
    }
}
