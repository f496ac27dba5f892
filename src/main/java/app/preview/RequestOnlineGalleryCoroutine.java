/*
 * Builds a public gallery address from the view model's current query, decodes a bitmap for it and
 * posts both as a RequestPublicGalleryLink event. It then records the request through two calls on
 * the view model's scope. invoke creates a fresh instance via create and runs invokeSuspend once,
 * returning Unit without suspending.
 */
package app.preview;

import android.graphics.Bitmap;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import app.util2.Utils;
import app.util3.AppUtils;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.billing.MixPanelVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestOnlineGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewImageViewModel viewModel;

    public RequestOnlineGalleryCoroutine(PreviewImageViewModel model, Continuation continuation) {
        super(2, continuation);
        viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RequestOnlineGalleryCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((RequestOnlineGalleryCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwOnFailure(result);
        PreviewImageViewModel viewModel = this.viewModel;
        String sessionId = viewModel.query.getValue();
        // A blank query, empty or whitespace only, skips every step: no address is built, no event
        // is posted and nothing is counted.
        if (!StringsKt.isBlank(sessionId)) {
            // The query is appended unchanged to a fixed base address, with no encoding or
            // trimming.
            String url = "https://public.photo-share.example/".concat(sessionId);
            Bitmap bitmap = AppUtils.decodeBitmap(url);
            viewModel.postEvent(new RequestPublicGalleryLink(url, bitmap));
            MixPanelVM scope = viewModel.scope;
            // The people counter is raised by 1.0 before the tracked event is sent, and both calls
            // use the same view model scope.
            Utils.people(scope).increment("Request Online Gallery Link", 1.0);
            Utils.track(scope, MapsKt.mapOf(new Pair("Name", "Request Online Gallery Link"), new Pair("Session ID", sessionId)));
        }
        return Unit.INSTANCE;
    }
}
