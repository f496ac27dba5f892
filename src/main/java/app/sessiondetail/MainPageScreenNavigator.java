/*
 * Records a page view for the main page each time the coroutine runs, using the Mixpanel client it
 * captured. Each invoke creates a new instance through create and runs invokeSuspend once with
 * Unit; the body never suspends and always returns Unit.
 */
package app.sessiondetail;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class MainPageScreenNavigator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MixpanelAPI screen;

    public MainPageScreenNavigator(
            MixpanelAPI screen,
            Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainPageScreenNavigator(screen, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MainPageScreenNavigator) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);

        // The tracker is built from the captured client and the fixed screen name
        // "MainPageScreen", then passed straight to trackPageViewEvent.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.screen, "MainPageScreen"));
        return Unit.INSTANCE;
    }
}
