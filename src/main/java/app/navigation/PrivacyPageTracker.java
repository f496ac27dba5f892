/*
 * Sends one Mixpanel page view for the privacy screen, tagged with the session ID captured at
 * construction. create copies the Mixpanel instance and the ID into a new instance, and the event
 * is sent in a single step that returns Unit.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import maps.MapFactory;

public final class PrivacyPageTracker extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MixpanelAPI mixpanel;
    public final String sessionId;

    public PrivacyPageTracker(MixpanelAPI mixpanelInstance, String str, Continuation continuation) {
        super(2, continuation);
        this.mixpanel = mixpanelInstance;
        this.sessionId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrivacyPageTracker(this.mixpanel, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyPageTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // For session s1, the event properties are Page=PrivacyScreen and Session ID=s1.
        ComposeHelpersKt.trackPageView(this.mixpanel, MapFactory.createMap(new Pair("Page", "PrivacyScreen"), new Pair("Session ID", this.sessionId)));
        return Unit.INSTANCE;
    }
}
