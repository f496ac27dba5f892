/*
 * Coroutine body that records one page view under the name ConnectCameraSessionScreen each time it
 * runs. invoke accepts a CoroutineScope argument, and create builds a new copy sharing the same
 * MixpanelAPI instance. invokeSuspend passes that instance and the screen name to newPageTracker,
 * hands the result to trackPageViewEvent and returns without suspending. Running the body twice
 * records two page views.
 */
package app.connectcamera.session;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util2.ComposeHelpersKt;

/**
 * Tracks the view of ConnectCameraSessionScreen.
 */
public final class NavigateToSessionScreen extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is the MixpanelAPI instance used for page tracking; create passes it unchanged to each
     * copy.
     */
    public final MixpanelAPI navigator;

    public NavigateToSessionScreen(MixpanelAPI mixpanelInstance, Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToSessionScreen) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToSessionScreen(this.navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.navigator, "ConnectCameraSessionScreen"));
        return Unit.INSTANCE;
    }
}
