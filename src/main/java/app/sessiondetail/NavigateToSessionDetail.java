/*
 * Records a page view for the session detail screen on the given analytics instance, as a suspend
 * lambda run in a coroutine scope. invoke hands the captured instance to a fresh copy through
 * create and runs it. The body builds a page tracker labelled "SessionDetailScreen", tracks it and
 * returns Unit without suspending.
 */
package app.sessiondetail;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateToSessionDetail extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only in invokeSuspend, where it is used to build the page tracker.
     */
    public final MixpanelAPI navigator;

    public NavigateToSessionDetail(MixpanelAPI mixpanelInstance, Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToSessionDetail(this.navigator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateToSessionDetail) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // The string is the page label sent with the event, and it is the only difference from the
        // create session lambda.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.navigator, "SessionDetailScreen"));
        return Unit.INSTANCE;
    }
}
