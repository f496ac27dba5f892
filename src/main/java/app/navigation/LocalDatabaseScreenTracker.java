/*
 * Reports a page view for the local-database screen through MixpanelAPI; invoke builds a fresh
 * instance holding the same tracker plus the caller's continuation and runs it immediately,
 * sending one event and returning Unit.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.tracking.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocalDatabaseScreenTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixpanelAPI $tracker;

    public LocalDatabaseScreenTracker(MixpanelAPI mixpanelInstance, Continuation continuation) {
        super(2, continuation);
        this.$tracker = mixpanelInstance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance; nothing but the tracker is shared, and obj is not
        // stored.
        return new LocalDatabaseScreenTracker(this.$tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalDatabaseScreenTracker) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The Page property is LocalDatabaseScreen; the result of eventProperties is passed
        // straight to trackPageView.
        ComposeHelpersKt.trackPageView(this.$tracker, Logger2.eventProperties(obj, "Page", "LocalDatabaseScreen"));
        return Unit.INSTANCE;
    }
}
