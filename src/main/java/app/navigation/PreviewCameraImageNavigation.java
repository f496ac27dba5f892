/*
 * Sends a page-view event for the camera image preview screen, tagged with the image id, from a
 * two-argument coroutine lambda. invoke obtains a fresh instance from create carrying the same
 * client and id, then runs invokeSuspend with Unit. That body tracks a single event and returns
 * Unit without suspending.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewCameraImageNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final MixpanelAPI navigator;
    /**
     * Captured image id, sent unchanged as the "Image ID" property next to the page name.
     */
    public final String $imageId;

    public PreviewCameraImageNavigation(MixpanelAPI mixpanelInstance, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
        this.$imageId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PreviewCameraImageNavigation(this.navigator, this.$imageId, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((PreviewCameraImageNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through throwIfFailure before the two-entry event is tracked.
        ComposeHelpersKt.throwIfFailure(obj);
        ComposeHelpersKt.trackPageView(navigator, jp.e0_2.a1(new kotlin.Pair("Page", "PreviewCameraImageScreen"), new kotlin.Pair("Image ID", $imageId)));
        return Unit.INSTANCE;
    }
}
