package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records a PreviewCameraImageScreen page view tagged with the image ID given at construction.
 */
public final class PreviewCameraImageNavigation extends op.h_2 implements Function2<ls.c0_2, mp.e_2, Object> {
    public final MixpanelAPI navigator;
    public final String $imageId;

    public PreviewCameraImageNavigation(MixpanelAPI mixpanelInstance, String str, mp.e_2 continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
        this.$imageId = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        // $imageId is carried into each new instance, so every run reports the same image.
        return new PreviewCameraImageNavigation(this.navigator, this.$imageId, continuation);
    }

    @Override
    public final Object invoke(ls.c0_2 coroutineScope, mp.e_2 continuation) {
        return ((PreviewCameraImageNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSingletons = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Properties are the page name and the image ID, sent exactly as passed in.
        ComposeHelpersKt.trackPageView(navigator, jp.e0_2.a1(new ip.i_2("Page", "PreviewCameraImageScreen"), new ip.i_2("Image ID", $imageId)));
        return Unit.INSTANCE;
    }
}
