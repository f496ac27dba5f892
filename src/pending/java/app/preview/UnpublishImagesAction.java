package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.List;
import java.util.Map;

import app.coroutine.frame.Continuation2;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import app.collections.MapFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.coroutine.lambda.SuspendBlock;
import app.flow.FlowSink;

public final class UnpublishImagesAction extends SuspendBlock implements Function2 {
    public final List $imageIds;
    public final String $sessionId;
    public final PreviewImageViewModel this$0;

    public UnpublishImagesAction(PreviewImageViewModel previewImageViewModel, String str, List imageIds, Continuation2 completion) {
        super(2, completion);
        this$0 = previewImageViewModel;
        $sessionId = str;
        $imageIds = imageIds;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new UnpublishImagesAction(this$0, $sessionId, $imageIds, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnpublishImagesAction) create((FlowSink) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        this$0.isLoading.update(Boolean.TRUE);

        Map map = MapFactory.mapOf(
                new Pair("Name", "Unpublished Images"),
                new Pair("Session ID", $sessionId),
                new Pair("Image ID", $imageIds)
        );
        ComposeHelpersKt.trackActionClick(this$0.scope, map);
        ComposeHelpersKt.getPeople(this$0.scope).increment("Unpublished Images", $imageIds.size());
        ComposeHelpersKt.getPeople(this$0.scope).increment("Manual Publish Image", -(double) $imageIds.size());

        return Unit.INSTANCE;
    }
}
