/*
 * Flips one gallery id in or out of the session detail view model's selection list and logs which
 * way it went. A linear scan of the current list decides the direction. The shared selection flow
 * is then rewritten with a compare-and-set retry loop, and the outcome is recorded with a Status
 * of "Selected" or "Unselected" along with the gallery id.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import app.collections.ListUtils;
import app.collections.MapUtils;
import app.core.CoreUtils;
import app.billing.MixPanelVM;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.tuple.EventParam;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleGalleryImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SessionDetailViewModel $viewModel;
    public final String $galleryId;

    public ToggleGalleryImage(SessionDetailViewModel sessionDetailViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sessionDetailViewModel;
        this.$galleryId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleGalleryImage toggleGalleryImage = new ToggleGalleryImage(this.$viewModel, this.$galleryId, continuation);
        toggleGalleryImage.L$0 = obj;
        return toggleGalleryImage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleGalleryImage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object found;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        SessionDetailViewModel sessionDetailViewModel = this.$viewModel;
        // The scan works on the snapshot returned by this getValue; the update loops below fetch
        // the value again.
        Iterator it = ((Iterable) sessionDetailViewModel.selection.getValue()).iterator();
        String str = this.$galleryId;
        // Look for the gallery id among the currently selected ones
        while (true) {
            // The loop stops at the first element equal to the gallery id; found stays null when
            // the list is empty or has no match.
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual((String) found, str)) {
                break;
            }
        }
        String str2 = (String) found;
        MixPanelVM eventTracker = sessionDetailViewModel.logger;
        MutableStateFlow mutableStateFlowHolder2 = sessionDetailViewModel.selection;
        // Example: with selection [a, b] and gallery id b, a match is found, so this branch
        // removes b and leaves [a]. With gallery id c, no match is found, so the else branch adds
        // c to the list.
        if (str2 != null) {
            Object value;
            List list;
            do {
                value = mutableStateFlowHolder2.getValue();
                list = (List) value;
            } while (!mutableStateFlowHolder2.compareAndSet(value, ListUtils.minus((Iterable) list, (Object) str)));
            // Logged only after the write has succeeded.
            CoreUtils.TrackActionClick(eventTracker, MapUtils.mapOf(new EventParam("Name", "Toggle Selected Image"), new EventParam("Status", "Unselected"), new EventParam("Gallery ID", str)));
        } else {
            Object value2;
            List list2;
            do {
                value2 = mutableStateFlowHolder2.getValue();
                list2 = (List) value2;
            } while (!mutableStateFlowHolder2.compareAndSet(value2, ListUtils.plus((Object) str, (Collection) list2)));
            CoreUtils.TrackActionClick(eventTracker, MapUtils.mapOf(new EventParam("Name", "Toggle Selected Image"), new EventParam("Status", "Selected"), new EventParam("Gallery ID", str)));
        }
        return Unit.INSTANCE;
    }
}
