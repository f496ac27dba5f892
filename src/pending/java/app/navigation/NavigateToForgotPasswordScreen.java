package app.navigation;

import java.util.Map;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.coroutine.frame.Continuation2;
import app.result.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body reporting a forgot-password screen view; it runs in one step and never suspends.
 */
public final class NavigateToForgotPasswordScreen extends op.h_2 implements Function2 {
    public final MixpanelAPI mixpanel;

    public NavigateToForgotPasswordScreen(MixpanelAPI mixpanel, Continuation2 completion) {
        super(2, completion);
        this.mixpanel = mixpanel;
    }

    /**
     * Value is ignored; each call gets its own frame with the same analytics handle.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new NavigateToForgotPasswordScreen(mixpanel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigateToForgotPasswordScreen) create((ls.c0_2) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        np.a suspended = np.a.COROUTINE_SUSPENDED;
        Map properties = Logger2.resultMapOf(result, "Page", "ForgotPasswordScreen");
        ComposeHelpersKt.trackScreen(mixpanel, properties);
        return Unit.INSTANCE;
    }
}
