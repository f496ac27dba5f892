package app.navigation;

import java.util.Map;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.coroutine.frame.Continuation2;
import app.maps.MapFactory;
import app.pairs.FieldPair;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reports the default status screen with the session ID attached, unlike the screen events that
 * send Page alone; it never suspends.
 */
public final class NavigateToDefaultStatusScreen extends op.h_2 implements Function2 {
    public final MixpanelAPI mixpanel;
    public final String sessionId;

    public NavigateToDefaultStatusScreen(MixpanelAPI mixpanel, String sessionId, Continuation2 completion) {
        super(2, completion);
        this.mixpanel = mixpanel;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new NavigateToDefaultStatusScreen(mixpanel, sessionId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigateToDefaultStatusScreen) create((ls.c0_2) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);
        // Two properties: Page is "DefaultStatusScreen" and "Session ID" is the given sessionId.
        Map properties = MapFactory.mapOf(new FieldPair("Page", "DefaultStatusScreen"), new FieldPair("Session ID", sessionId));
        ComposeHelpersKt.trackScreen(mixpanel, properties);
        return Unit.INSTANCE;
    }
}
