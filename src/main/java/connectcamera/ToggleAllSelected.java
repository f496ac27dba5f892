/*
 * Coroutine body that toggles the selection of every image. When filterState already has as many
 * entries as the statusFlow list, it clears the selection. Otherwise it replaces the selection
 * with the id of each image in statusFlow. Each branch writes through a compare-and-set retry loop
 * and then reports "Toggle All Selected" with status "Unselected" or "Selected". When statusFlow
 * holds null, nothing changes and nothing is tracked.
 */
package connectcamera;

import app.billing.MixPanelVM;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;

import app.util2.ComposeHelpersKt;

import app.constants.ImageUI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.e0_2;
import jp.r_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleAllSelected extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectCameraViewModel viewModel;

    public ToggleAllSelected(ConnectCameraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleAllSelected(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToggleAllSelected) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Both lists are read once here; the size check uses these snapshots, not values read
        // inside the loops below.
        List list = (List) this.viewModel.filterState.getValue();
        List list2 = (List) this.viewModel.statusFlow.getValue();
        if (list2 != null) {

            // Only counts are compared, and the ids themselves are not matched. For example, two
            // selected ids against two images clears the selection, while one selected id against
            // three images selects all three.
            if (list.size() == list2.size()) {
                MutableStateFlow mutableFlow = this.viewModel.filterState;
                Object value;
                do {
                    value = mutableFlow.getValue();
                } while (!mutableFlow.compareAndSet(value, EmptyList.INSTANCE));
                MixPanelVM mixPanel = this.viewModel.logger;
                Map map = e0_2.a1(new Pair("Name", "Toggle All Selected"), new Pair("Status", "Unselected"));
                ComposeHelpersKt.trackActionClick(mixPanel, map);
            } else {
                MutableStateFlow mutableFlow2 = this.viewModel.filterState;
                Object value2;
                ArrayList ids;
                // The id list is rebuilt from list2 on every retry, and the value read is only
                // used for the compare-and-set, so the write always replaces the whole selection.
                do {
                    value2 = mutableFlow2.getValue();
                    Iterable images = (Iterable) list2;
                    ids = new ArrayList(r_2.K0(images));
                    // Each element of list2 is cast to ImageUI and contributes its id in list
                    // order.
                    for (ImageUI image : (Iterable<ImageUI>) images) {
                        ids.add(image.id);
                    }
                } while (!mutableFlow2.compareAndSet(value2, ids));
                MixPanelVM mixPanel2 = this.viewModel.logger;
                Map map2 = e0_2.a1(new Pair("Name", "Toggle All Selected"), new Pair("Status", "Selected"));
                ComposeHelpersKt.trackActionClick(mixPanel2, map2);
            }
        }

        return Unit.INSTANCE;
    }
}
