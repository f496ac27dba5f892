/*
 * Reports one page view for the share tutorial through Mixpanel. The properties from
 * Logger2.createProperties go to trackPageView, and the body completes with Unit on its first run.
 */
package app.navigation;

import java.util.Map;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareTutorialNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Named $navController, but typed and used as the Mixpanel instance passed to trackPageView.
     */
    public final MixpanelAPI $navController;

    public ShareTutorialNavigator(MixpanelAPI mixpanelInstance, Continuation continuation) {
        super(2, continuation);
        this.$navController = mixpanelInstance;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareTutorialNavigator(this.$navController, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments, makes a fresh instance through create and runs its body with Unit,
        // so the result is Unit unless trackPageView throws.
        return ((ShareTutorialNavigator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Map map = Logger2.createProperties(obj, "Page", "ShareTutorial");
        ComposeHelpersKt.trackPageView(this.$navController, map);
        return Unit.INSTANCE;
    }
}
