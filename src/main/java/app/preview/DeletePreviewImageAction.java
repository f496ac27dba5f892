/*
 * Reports a delete request on the preview screen. When run, it sets the view model's loading flag
 * and sends one action-click event holding the two captured lists under their own keys. Unlike the
 * publish and link actions, it changes no per-user counters. create rebuilds the action with the
 * same view model and lists for each run.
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

public final class DeletePreviewImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both lists come in through the constructor, are copied by create and are placed into the
     * event map unchanged.
     */
    public final List $currentGalleryId;
    public final List $galleryList;
    public final PreviewImageViewModel this$0;

    public DeletePreviewImageAction(PreviewImageViewModel previewImageViewModel, List list, List currentGalleryId, Continuation completion) {
        super(2, completion);
        this$0 = previewImageViewModel;
        $galleryList = list;
        $currentGalleryId = currentGalleryId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DeletePreviewImageAction(this$0, $galleryList, $currentGalleryId, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector cast only checks the argument's type, because create drops the value.
        return ((DeletePreviewImageAction) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpersKt.throwIfFailure(obj);
        // Loading is set before the event is sent and is not cleared in this method.
        this$0.isLoading.setValue(Boolean.TRUE);

        Map map = MapFactory.mapOf(
                new Pair("Name", "Delete Preview Image"),
                new Pair("Gallery List", $galleryList),
                new Pair("Current Gallery Id", $currentGalleryId)
        );
        // The map is sent through the view model's scope, so the event goes wherever that scope's
        // tracking sends it.
        ComposeHelpersKt.trackActionClick(this$0.scope, map);
        return Unit.INSTANCE;
    }
}
