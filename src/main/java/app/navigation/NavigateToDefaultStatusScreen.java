/*
 * Records a view of the default status screen for one session. The body holds a MixpanelAPI client
 * and a session id, and only after throwOnFailure accepts the result does it build a two-entry
 * property map and hand it to trackScreen, returning Unit without suspending.
 */
package app.navigation;

import java.util.Map;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.coroutines.Continuation;
import app.maps.MapFactory;
import kotlin.Pair;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateToDefaultStatusScreen extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MixpanelAPI mixpanel;
    /**
     * Stored as given and copied into each new instance, so every run reports the same id.
     */
    public final String sessionId;

    public NavigateToDefaultStatusScreen(MixpanelAPI mixpanel, String sessionId, Continuation completion) {
        super(2, completion);
        this.mixpanel = mixpanel;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Both captured values move into the new instance; the value argument is not read.
        return new NavigateToDefaultStatusScreen(mixpanel, sessionId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigateToDefaultStatusScreen) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure runs before the map is built, so if it throws, no event is tracked.
        ComposeHelpersKt.throwOnFailure(result);
        // For a session id of "abc" the map holds Page = DefaultStatusScreen and Session ID = abc.
        Map properties = MapFactory.mapOf(new Pair("Page", "DefaultStatusScreen"), new Pair("Session ID", sessionId));
        ComposeHelpersKt.trackScreen(mixpanel, properties);
        return Unit.INSTANCE;
    }
}
