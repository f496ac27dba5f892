/*
 * Tracks a page view for the branding profile page from a coroutine lambda of arity 2. invoke
 * builds a new instance through create and runs invokeSuspend on it with Unit. The body makes one
 * trackPageView call on the held MixpanelAPI and returns Unit, so it never suspends.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingProfileNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    /**
     * Analytics client, passed on to every copy that create makes.
     */
    public final MixpanelAPI navigator;

    public BrandingProfileNavigation(MixpanelAPI mixpanelInstance, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BrandingProfileNavigation(this.navigator, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((BrandingProfileNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value obj is handed to Logger2.checkedMapOf along with the Page pair,
        // instead of going through a separate throwIfFailure call.
        ComposeHelpersKt.trackPageView(navigator, Logger2.checkedMapOf(obj, "Page", "BrandingProfile"));
        return Unit.INSTANCE;
    }
}
