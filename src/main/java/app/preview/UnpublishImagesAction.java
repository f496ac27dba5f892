/*
 * Reports a manual unpublish of selected images. When run, it sets loading, sends one action-click
 * event with the session id and image ids, raises the "Unpublished Images" counter by the number
 * of ids and lowers "Manual Publish Image" by the same amount. create copies the captured view
 * model, session id and list for each run.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import app.collections.MapFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnpublishImagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list is used both as the event payload and, through size(), as the counter step.
     */
    public final List $imageIds;
    public final String $sessionId;
    public final PreviewImageViewModel this$0;

    public UnpublishImagesAction(PreviewImageViewModel previewImageViewModel, String str, List imageIds, Continuation completion) {
        super(2, completion);
        this$0 = previewImageViewModel;
        $sessionId = str;
        $imageIds = imageIds;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UnpublishImagesAction(this$0, $sessionId, $imageIds, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector argument is cast only as a type check and is then dropped by create.
        return ((UnpublishImagesAction) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        this$0.isLoading.setValue(Boolean.TRUE);

        Map map = MapFactory.mapOf(
                new Pair("Name", "Unpublished Images"),
                new Pair("Session ID", $sessionId),
                new Pair("Image ID", $imageIds)
        );
        ComposeHelpersKt.trackActionClick(this$0.scope, map);
        ComposeHelpersKt.getPeople(this$0.scope).increment("Unpublished Images", $imageIds.size());
        // The negated size lowers the counter that PublishImagesAction raises. For example, 3 ids
        // add 3 to "Unpublished Images" and subtract 3 from "Manual Publish Image".
        ComposeHelpersKt.getPeople(this$0.scope).increment("Manual Publish Image", -(double) $imageIds.size());

        return Unit.INSTANCE;
    }
}
