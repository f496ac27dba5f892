/*
 * Coroutine body that logs "Start deleteImages", empties the filterState selection and reports a
 * "Delete photo" action with the image ids through trackActionClick. The ids and view model are
 * fixed at construction, and create rebinds them to a new continuation. invoke runs the result
 * immediately with Unit, so the body finishes without suspending. DeleteImagesCompletion logs the
 * outcome under the same "DeleteCameraImages" tag and event name.
 */
package connectcamera;

import android.util.Log;

import app.billing.MixPanelVM;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;

import app.util2.ComposeHelpersKt;

import java.util.List;
import java.util.Map;

import jp.e0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeleteImagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sent unchanged as the "List Ids" value of the tracked event.
     */
    public final List imageIds;
    public final ConnectCameraViewModel viewModel;

    public DeleteImagesAction(ConnectCameraViewModel viewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.imageIds = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteImagesAction(this.viewModel, this.imageIds, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object flowCollector, Object continuation) {
        // The first argument is typed as a flow collector here, but create ignores it.
        return ((DeleteImagesAction) create(flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        Log.d("DeleteCameraImages", "Start deleteImages");

        MutableStateFlow mutableFlow2 = this.viewModel.filterState;
        Object value;
        do {
            // Retries the compare-and-set until it wins, so the selection ends empty even if
            // another writer races this one.
            value = mutableFlow2.getValue();
        } while (!mutableFlow2.compareAndSet(value, EmptyList.INSTANCE));

        MixPanelVM mixPanel = this.viewModel.logger;
        Map map = e0_2.a1(new Pair("Name", "Delete photo"), new Pair("List Ids", this.imageIds));
        ComposeHelpersKt.trackActionClick(mixPanel, map);

        return Unit.INSTANCE;
    }
}
