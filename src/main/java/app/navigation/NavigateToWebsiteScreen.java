/*
 * Tracks the website screen as a screen view. The body keeps a MixpanelAPI client, gets its
 * properties from resultMapOf using the result and Page = WebsiteScreen, hands them to
 * trackScreen, and returns Unit in its only step.
 */
package app.navigation;

import java.util.Map;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.coroutines.Continuation;
import app.result.Logger2;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateToWebsiteScreen extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MixpanelAPI mixpanel;

    /**
     * Arity 2 fits the Function2 form, scope and continuation, used by invoke.
     */
    public NavigateToWebsiteScreen(MixpanelAPI mixpanel, Continuation completion) {
        super(2, completion);
        this.mixpanel = mixpanel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NavigateToWebsiteScreen(mixpanel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigateToWebsiteScreen) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The Page value WebsiteScreen is what separates this event from the other screen trackers
        // here.
        Map properties = Logger2.resultMapOf(result, "Page", "WebsiteScreen");
        ComposeHelpersKt.trackScreen(mixpanel, properties);
        return Unit.INSTANCE;
    }
}
