package preview;

import android.util.Log;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Raises the loading flag and sends an analytics click carrying the event id and image ids. No
 * image is removed in this block.
 */
public final class DeleteImagesTask extends op.h_2 implements Function2 { // (FlowCollector, Continuation) -> Unit
    public final String eventId;
    public final List imageIds;
    public final PreviewCameraImageViewModel viewModel;

    public DeleteImagesTask(final PreviewCameraImageViewModel viewModel, final String eventId, final List imageIds, final mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.eventId = eventId;
        this.imageIds = imageIds;
    }

    @Override
    public final mp.e_2 create(final Object o, final mp.e_2 continuation) {
        return new DeleteImagesTask(viewModel, eventId, imageIds, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DeleteImagesTask)create((os.i_2)o, (mp.e_2)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        np.a coroutine_SUSPENDED = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        Log.d("DeleteCameraImages", "Start deleteImages");
        final PreviewCameraImageViewModel viewModel = this.viewModel;
        // The loading flag is set to true here and is never reset inside this block.
        viewModel.isLoading.k(Boolean.TRUE);
        final ip.i_2 fieldPair = new ip.i_2("Name", "Delete photo");
        final ip.i_2 fieldPair2 = new ip.i_2("Event Id", this.eventId);
        final ip.i_2 fieldPair3 = new ip.i_2("List Ids", this.imageIds);
        // These keys are the analytics field names, so changing them changes the recorded event.
        final Map properties = jp.e0_2.a1(fieldPair, fieldPair2, fieldPair3);
        ComposeHelpersKt.trackActionClick(viewModel.scope, properties);
        return Unit.INSTANCE;
    }
}
