/*
 * Sends a page-view event for the branding album screen, tagged with the album id, from a
 * two-argument coroutine lambda. invoke asks create for a fresh instance carrying the same
 * MixpanelAPI and album id, then runs invokeSuspend on it with Unit. That body tracks one event
 * and returns Unit without suspending.
 */
package app.navigation;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import app.util2.ComposeHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandingAlbumNavigation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final MixpanelAPI navigator;
    /**
     * Captured album id, sent unchanged as the "Album ID" property next to the page name.
     */
    public final String $albumId;

    public BrandingAlbumNavigation(MixpanelAPI mixpanelInstance, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigator = mixpanelInstance;
        this.$albumId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BrandingAlbumNavigation(this.navigator, this.$albumId, continuation);
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((BrandingAlbumNavigation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through throwIfFailure before the event is tracked.
        ComposeHelpersKt.throwIfFailure(obj);
        ComposeHelpersKt.trackPageView(navigator, jp.e0_2.a1(new kotlin.Pair("Page", "BrandingAlbumScreen"), new kotlin.Pair("Album ID", $albumId)));
        return Unit.INSTANCE;
    }
}
