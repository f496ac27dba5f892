/*
 * Coroutine body that reports one page view named "SettingsScreen" through the MixpanelAPI
 * instance it was built with. invoke creates a fresh copy via create and runs invokeSuspend with
 * Unit. The body turns the instance and the name into a page tracker, passes that to
 * trackPageViewEvent and returns Unit without ever suspending.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateToSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held only so that newPageTracker can receive it; no other member reads it.
     */
    public final MixpanelAPI navigator;

    public NavigateToSettings(MixpanelAPI mixpanelInstance, Continuation continuation2) {
        super(2, continuation2);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NavigateToSettings(this.navigator, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((NavigateToSettings) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // Each run reports exactly one view under this name; a new run needs a new invoke, because
        // create builds a separate copy each time.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.navigator, "SettingsScreen"));
        return Unit.INSTANCE;
    }
}
