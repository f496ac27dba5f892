/*
 * Coroutine body, run with a FlowCollector receiver, that marks the preview view model as loading
 * and records a "Delete photo" action. Each invoke goes through create, which builds a fresh copy
 * holding the same view model, event id and image ids, then runs invokeSuspend once. The body has
 * no suspension point and finishes with Unit. The loading flag is set before the tracking call, so
 * observers of isLoading see true even if tracking throws.
 */
package preview;

import android.util.Log;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteImagesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> { // (FlowCollector, Continuation) -> Unit
    public final String eventId;
    public final List imageIds;
    public final PreviewCameraImageViewModel viewModel;

    public DeleteImagesTask(final PreviewCameraImageViewModel viewModel, final String eventId, final List imageIds, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.eventId = eventId;
        this.imageIds = imageIds;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        return new DeleteImagesTask(viewModel, eventId, imageIds, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DeleteImagesTask)create((kotlinx.coroutines.flow.FlowCollector)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        Log.d("DeleteCameraImages", "Start deleteImages");
        final PreviewCameraImageViewModel viewModel = this.viewModel;
        viewModel.isLoading.setValue(Boolean.TRUE);
        // The tracked properties are the fixed name plus the event id and the image id list
        // exactly as they were passed to the constructor.
        final kotlin.Pair fieldPair = new kotlin.Pair("Name", "Delete photo");
        final kotlin.Pair fieldPair2 = new kotlin.Pair("Event Id", this.eventId);
        final kotlin.Pair fieldPair3 = new kotlin.Pair("List Ids", this.imageIds);
        final Map properties = jp.e0_2.a1(fieldPair, fieldPair2, fieldPair3);
        ComposeHelpersKt.trackActionClick(viewModel.scope, properties);
        return Unit.INSTANCE;
    }
}
