/*
 * Coroutine body that flips one image's membership in the filterState selection. It first scans
 * the current selection for an entry equal to imageId. If one is found, the selection becomes
 * u_2.o1 of the list and the id, and "Deselect Image" is tracked. Otherwise the selection becomes
 * u_2.s1 of the id and the list, and "Select Image" is tracked. Both writes go through
 * compare-and-set retry loops.
 */
package connectcamera;

import app.billing.MixPanelVM;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;

import app.util2.ComposeHelpersKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.e0_2;
import jp.u_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleImageSelected extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectCameraViewModel viewModel;
    public final String imageId;
    public Object collectedValue;

    public ToggleImageSelected(ConnectCameraViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.imageId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleImageSelected toggleImageSelected = new ToggleImageSelected(this.viewModel, this.imageId, continuation);
        toggleImageSelected.collectedValue = obj;
        return toggleImageSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ToggleImageSelected) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.collectedValue;
        // The search reuses obj: after the loop it holds the matching entry, or null when the
        // selection has no such id.
        Iterator iterator = ((Iterable) this.viewModel.filterState.getValue()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            // Each entry is cast to String, so the selection is expected to hold only strings.
            if (Intrinsics.areEqual((String) obj, this.imageId)) {
                break;
            }
        }
        String s = (String) obj;
        if (s != null) {
            MutableStateFlow mutableFlow = this.viewModel.filterState;
            Object value;
            List withoutImage;
            do {
                value = mutableFlow.getValue();
                // The new list is recomputed from the freshly read value on each retry, so a
                // concurrent change made between read and write is not overwritten with stale
                // data.
                withoutImage = u_2.o1((List) value, this.imageId);
            } while (!mutableFlow.compareAndSet(value, withoutImage));
            MixPanelVM mixPanel = this.viewModel.logger;
            String str = this.imageId;
            Map map = e0_2.a1(new Pair("Name", "Deselect Image"), new Pair("Image ID", str));
            ComposeHelpersKt.trackActionClick(mixPanel, map);

            // Setting obj to Unit after deselecting makes the null check below fail, so one call
            // never both deselects and selects.
            obj = Unit.INSTANCE;
        }
        // Null here only when the search found nothing; for example, a selection of ["a"] with
        // imageId "b" adds "b".
        if (obj == null) {
            MutableStateFlow mutableFlow2 = this.viewModel.filterState;
            Object value2;
            List withImage;
            do {
                value2 = mutableFlow2.getValue();
                withImage = u_2.s1(this.imageId, (List) value2);
            } while (!mutableFlow2.compareAndSet(value2, withImage));
            MixPanelVM mixPanel2 = this.viewModel.logger;
            String str2 = this.imageId;
            Map map2 = e0_2.a1(new Pair("Name", "Select Image"), new Pair("Image ID", str2));
            ComposeHelpersKt.trackActionClick(mixPanel2, map2);
        }

        return Unit.INSTANCE;
    }
}
