package app.sessiondetail;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.coroutine.frame.Continuation2;
import app.coroutine.frame.SuspendLambda;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Records one page view for the main page screen, then completes without suspending.
 */
public final class MainPageScreenNavigator extends SuspendLambda implements Function2 {

    public final MixpanelAPI screen;

    public MainPageScreenNavigator(
            MixpanelAPI screen,
            Continuation2 completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new MainPageScreenNavigator(screen, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MainPageScreenNavigator) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);

        // The literal "MainPageScreen" is the page name the tracker records. Renaming it changes
        // the recorded name.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.screen, "MainPageScreen"));
        return Unit.INSTANCE;
    }
}
