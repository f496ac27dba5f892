/*
 * Coroutine that records a Mixpanel page view for UpdateProfileScreen, returning without
 * suspending. Each start goes through create, which carries over only the MixpanelAPI.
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

public final class NavigateToUpdateProfile extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Mixpanel client reused by every copy.
     */
    public final MixpanelAPI analytics;

    public NavigateToUpdateProfile(MixpanelAPI mixpanel, Continuation continuation) {
        super(2, continuation);
        this.analytics = mixpanel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToUpdateProfile(this.analytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope receiver is cast but not used; the body runs at once with Unit.
        return ((NavigateToUpdateProfile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // The page name is fixed text; the tracker is created and fired in one step.
        ComposeHelpersKt.trackPageViewEvent(ComposeHelpersKt.newPageTracker(this.analytics, "UpdateProfileScreen"));
        return Unit.INSTANCE;
    }
}
