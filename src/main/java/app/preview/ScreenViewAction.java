/*
 * Logs one page view for the preview screen. When run, it builds a page tracker from the stored
 * analytics client with the screen name "PreviewImageScreen" and passes it to trackPageViewEvent.
 * create copies the client into a fresh instance for each run.
 */
package app.preview;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MixpanelAPI analytics;

    public ScreenViewAction(MixpanelAPI analytics, Continuation continuation2) {
        super(2, continuation2);
        this.analytics = analytics;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScreenViewAction(analytics, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope cast only checks the argument's type; create does not keep the value.
        return ((ScreenViewAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        // The screen name is fixed, so every run logs the same page, whatever scope starts it.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(analytics, "PreviewImageScreen"));
        return Unit.INSTANCE;
    }
}
