/*
 * Records a page view for the service screen from a coroutine lambda. invoke makes a new instance
 * through create and runs invokeSuspend on it with Unit. That body makes one trackPageView call
 * with Page set to "ServiceScreen" and returns Unit without any suspension point.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceScreenNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    /**
     * Analytics client passed to every copy that create makes.
     */
    public final MixpanelAPI navigator;

    public ServiceScreenNavigation(MixpanelAPI mixpanelInstance, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ServiceScreenNavigation(this.navigator, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((ServiceScreenNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj goes into Logger2.checkedMapOf together with the Page pair that forms the tracked
        // properties.
        ComposeHelpersKt.trackPageView(navigator, Logger2.checkedMapOf(obj, "Page", "ServiceScreen"));
        return Unit.INSTANCE;
    }
}
