/*
 * Turns a share id into a link and a QR code image, then emits both to the view model as a
 * ShareSelectedImageLink. Unlike the other actions, create keeps its argument: it stores it as
 * shareId on the new instance, which invokeSuspend then reads.
 */
package app.preview;

import android.graphics.Bitmap;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.text.StringFormatter;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareLinkQrAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Mutable, and set only by create. An instance built straight from the constructor keeps it
     * null until create is called.
     */
    public Object shareId;
    public final PreviewImageViewModel this$0;

    public ShareLinkQrAction(PreviewImageViewModel previewImageViewModel, Continuation completion) {
        super(2, completion);
        this$0 = previewImageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ShareLinkQrAction shareId = new ShareLinkQrAction(this$0, completion);
        // create must run before invokeSuspend. invoke guarantees this order by calling create
        // first.
        shareId.shareId = obj;
        return shareId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareLinkQrAction) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        // The id is appended to a fixed prefix. The same text then serves as the link and as the
        // QR content.
        String shareLink = StringFormatter.format("https://links.example/share/ids/", (String) this.shareId);
        Bitmap qrCode = AppUtils.createQrCode(shareLink);

        ShareSelectedImageLink selectedLink = new ShareSelectedImageLink(shareLink, qrCode);
        // The bitmap and the link travel together in one event, so a receiver gets both at once.
        this$0.emit(selectedLink);
        return Unit.INSTANCE;
    }
}
