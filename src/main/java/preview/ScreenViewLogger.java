/*
 * Coroutine body, run in a CoroutineScope, that records one page view for the preview camera image
 * screen. It builds a page tracker from the held Mixpanel instance with the screen name
 * "PreviewCameraImageScreen" and passes it to trackPageViewEvent. It then completes with Unit
 * without suspending. Each invoke makes a fresh copy through create that shares the same Mixpanel
 * instance, so every run logs one more view.
 */
package preview;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenViewLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> { // (CoroutineScope, Continuation) -> Unit
    public final MixpanelAPI mixpanel;

    public ScreenViewLogger(final MixpanelAPI mixpanel, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mixpanel = mixpanel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new ScreenViewLogger(mixpanel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ScreenViewLogger)create((CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(mixpanel, "PreviewCameraImageScreen"));
        return Unit.INSTANCE;
    }
}
