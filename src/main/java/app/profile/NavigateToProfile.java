/*
 * Coroutine that records a Mixpanel page view for ProfileScreen and finishes without suspending.
 * create copies only the MixpanelAPI, so each start runs on a fresh instance.
 */
package app.profile;

import app.util2.ComposeHelpersKt;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateToProfile extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Mixpanel client, passed unchanged to every copy create makes.
     */
    public final MixpanelAPI analytics;

    public NavigateToProfile(MixpanelAPI mixpanel, Continuation continuation) {
        super(2, continuation);
        this.analytics = mixpanel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToProfile(this.analytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to CoroutineScope but the body never uses it.
        return ((NavigateToProfile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Builds a tracker with the fixed page name and sends its page-view event straight away.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.analytics, "ProfileScreen"));
        return Unit.INSTANCE;
    }
}
