package preview;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util4.c0_2;

/**
 * Records a page view under the name "PreviewCameraImageScreen" each time it runs. The scope
 * argument is ignored.
 */
public final class ScreenViewLogger extends op.h_2 implements Function2 { // (CoroutineScope, Continuation) -> Unit
    public final MixpanelAPI mixpanel;

    public ScreenViewLogger(final MixpanelAPI mixpanel, final mp.e_2 continuation) {
        super(2, continuation);
        this.mixpanel = mixpanel;
    }

    @Override
    public final mp.e_2 create(final Object o, final mp.e_2 continuation) {
        return new ScreenViewLogger(mixpanel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ScreenViewLogger)create((c0_2)o, (mp.e_2)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        np.a coroutine_SUSPENDED = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        // This string is the tracked screen name, so renaming it changes what analytics records.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(mixpanel, "PreviewCameraImageScreen"));
        return Unit.INSTANCE;
    }
}
