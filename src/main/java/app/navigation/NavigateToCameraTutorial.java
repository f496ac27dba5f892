/*
 * Coroutine body that records a page view for the camera connection tutorial through the
 * MixpanelAPI held in navigator. The body runs to completion in one call.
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

public final class NavigateToCameraTutorial extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MixpanelAPI navigator;

    public NavigateToCameraTutorial(MixpanelAPI navigator2, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NavigateToCameraTutorial(this.navigator, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starting through invoke always creates a new instance first, so the original object's
        // state is never reused.
        return ((NavigateToCameraTutorial) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumption result goes to propertiesOf along with the Page key and
        // ConnectCameraTutorial, and the resulting map goes to trackPageView.
        Map map = Logger2.propertiesOf(obj, "Page", "ConnectCameraTutorial");
        ComposeHelpersKt.trackPageView(this.navigator, map);
        return Unit.INSTANCE;
    }

}
