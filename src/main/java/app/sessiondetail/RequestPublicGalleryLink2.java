/*
 * Coroutine body that builds a public gallery link from the view model's current searchQuery and
 * renders it as a QR bitmap. It sends both to the view model as a RequestPublicGalleryLink action,
 * then records the request in analytics. When is.q_2.Y0 returns true for the query, nothing past
 * the debug log runs. It runs once without suspending, and the coroutine scope passed to invoke is
 * not kept.
 */
package app.sessiondetail;

import android.graphics.Bitmap;
import android.util.Log;
import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;
import app.util3.AppUtils;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestPublicGalleryLink2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public RequestPublicGalleryLink2(SessionDetailViewModel sessionDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RequestPublicGalleryLink2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestPublicGalleryLink2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        String str = this.viewModel.searchQuery.getValue();
        Log.d("Checklist", "request share");
        if (!is.q_2.Y0(str)) {
            // The link is a fixed prefix with the query appended, so a query of abc gives the
            // prefix followed by abc. generateQrCode encodes that same full string.
            String str2 = "https://public.gallery.example/".concat(str);
            Bitmap generateQrCode = AppUtils.generateQrCode(str2);
            // The action is sent before any analytics call, so it goes out even if tracking later
            // throws.
            this.viewModel.sendAction(new RequestPublicGalleryLink(str2, generateQrCode));

            MixPanelVM logger = this.viewModel.logger;
            ComposeHelpersKt.getPeople(logger).increment("Request Public Gallery Link", 1.0);

            // The query text is what gets reported as the Session ID.
            Map m = jp.e0_2.a1(
                    new kotlin.Pair("Name", "Request Public Gallery Link"),
                    new kotlin.Pair("Session ID", str)
            );
            ComposeHelpersKt.trackActionClick(logger, m);
        }
        return Unit.INSTANCE;
    }
}
