package app.preview;

import app.coroutine.frame.Continuation2;
import app.util2.ComposeHelpersKt;
import app.util4.TaskScope;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.coroutine.lambda.SuspendBlock;

public final class ScreenViewAction extends SuspendBlock implements Function2 {
    public final MixpanelAPI analytics;

    public ScreenViewAction(MixpanelAPI analytics, Continuation2 continuation2) {
        super(2, continuation2);
        this.analytics = analytics;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ScreenViewAction(analytics, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenViewAction) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(analytics, "PreviewImageScreen"));
        return Unit.INSTANCE;
    }
}
