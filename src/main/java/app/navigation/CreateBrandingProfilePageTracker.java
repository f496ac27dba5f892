/*
 * Records one Mixpanel page view for the screen that creates a branding profile. Each run copies
 * the Mixpanel instance into a new instance through create, sends the event once and returns Unit
 * without suspending.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;

public final class CreateBrandingProfilePageTracker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MixpanelAPI mixpanel;

    public CreateBrandingProfilePageTracker(MixpanelAPI mixpanelInstance, Continuation continuation) {
        super(2, continuation);
        this.mixpanel = mixpanelInstance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No scope state is kept; the new instance differs only in its continuation.
        return new CreateBrandingProfilePageTracker(this.mixpanel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateBrandingProfilePageTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only the page name is supplied here; there is no session or gallery ID.
        ComposeHelpersKt.trackPageView(this.mixpanel, Logger2.pageParams(obj, "Page", "CreateBrandingProfile"));
        return Unit.INSTANCE;
    }
}
