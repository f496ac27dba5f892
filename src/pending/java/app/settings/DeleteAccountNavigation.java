package app.settings;

import app.coroutine.frame.Continuation2;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import np.CoroutineSingletons;
import op.SuspendLambda;

/**
 * Records a page view named DeleteAccountScreen on each run and does nothing else. It never
 * suspends.
 */
public final class DeleteAccountNavigation extends SuspendLambda implements Function2 {
    public final MixpanelAPI navigator;

    public DeleteAccountNavigation(MixpanelAPI mixpanelInstance, Continuation2 continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new DeleteAccountNavigation(this.navigator, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAccountNavigation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MixpanelAPI mixpanelInstance = this.navigator;
        // A new page tracker is built from the held instance on every run, so nothing carries over
        // between runs.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(mixpanelInstance, "DeleteAccountScreen"));
        return Unit.INSTANCE;
    }
}
