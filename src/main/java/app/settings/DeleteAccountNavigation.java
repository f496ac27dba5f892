/*
 * Coroutine body that records one page view for the delete-account screen through a Mixpanel
 * client. invoke builds a fresh copy with create, which binds the same client to the new
 * continuation, then runs invokeSuspend on that copy. invokeSuspend passes the resume value to
 * throwIfFailure, tracks a page view named DeleteAccountScreen, and completes with Unit without
 * suspending.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeleteAccountNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Mixpanel client that receives the page-view event; create passes it unchanged to every
     * copy it builds.
     */
    public final MixpanelAPI navigator;

    public DeleteAccountNavigation(MixpanelAPI mixpanelInstance, Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAccountNavigation(this.navigator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAccountNavigation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MixpanelAPI mixpanelInstance = this.navigator;
        // A new page tracker is built for each run, so each invocation records its own separate
        // view.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(mixpanelInstance, "DeleteAccountScreen"));
        return Unit.INSTANCE;
    }
}
