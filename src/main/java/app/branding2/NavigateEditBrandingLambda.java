/*
 * Coroutine body that records a page view named EditBrandingProfileScreen through the MixpanelAPI
 * it holds. Each invoke clones it via create with the new continuation and runs invokeSuspend,
 * which completes without suspending and returns Unit.
 */
package app.branding2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateEditBrandingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only as the MixpanelAPI handed to newPageTracker.
     */
    public final MixpanelAPI navigator;

    public NavigateEditBrandingLambda(MixpanelAPI mixPanel, Continuation continuation) {
        super(2, continuation);
        this.navigator = mixPanel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; only the MixpanelAPI and the continuation carry over.
        return new NavigateEditBrandingLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        // The first argument must be a CoroutineScope or the cast throws before any tracking.
        return ((NavigateEditBrandingLambda) create((CoroutineScope) obj2, (Continuation) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        // The screen name is fixed; changing it changes the page name that gets reported.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.navigator, "EditBrandingProfileScreen"));
        return Unit.INSTANCE;
    }
}
