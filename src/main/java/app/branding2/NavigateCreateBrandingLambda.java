/*
 * Coroutine body that records a page view named CreateBrandingProfileScreen through the
 * MixpanelAPI it holds. Each invoke clones it via create with the new continuation and runs
 * invokeSuspend, which does its work without suspending and returns Unit.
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

public final class NavigateCreateBrandingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used only as the MixpanelAPI handed to newPageTracker.
     */
    public final MixpanelAPI navigator;

    public NavigateCreateBrandingLambda(MixpanelAPI navigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; the copy keeps only the MixpanelAPI and the new
        // continuation.
        return new NavigateCreateBrandingLambda(this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        // The first argument must be a CoroutineScope or the cast throws before any tracking.
        return ((NavigateCreateBrandingLambda) create((CoroutineScope) obj2, (Continuation) obj3)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);
        // The screen name is a fixed string; changing it changes the page name that gets reported.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.navigator, "CreateBrandingProfileScreen"));
        return Unit.INSTANCE;
    }
}
