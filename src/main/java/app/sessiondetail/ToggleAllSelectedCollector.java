/*
 * Coroutine body for the toggle-all control on session detail. When the selection is as long as
 * the filtered gallery list, it clears the selection; otherwise it selects every filtered gallery
 * by id. Either branch then reports a Toggle All Selected click, with a Status of Unselected or
 * Selected, through trackActionClick. The view model's selection and filteredSessions flows are
 * the shared state read and written here.
 */
package app.sessiondetail;

import app.gallery.GalleryUI;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import jp.CollectionSizer;
import jp.EmptyList;
import jp.MapBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.billing.MixPanelVM;

public final class ToggleAllSelectedCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public ToggleAllSelectedCollector(SessionDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleAllSelectedCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleAllSelectedCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        SessionDetailViewModel viewModel = this.viewModel;
        List selectionList = (List) viewModel.selection.getValue();

        Object value = viewModel.filteredSessions.getValue();
        List galleries = (List) value;

        int selectedSize = selectionList.size();
        int filteredSize = galleries.size();

        MixPanelVM eventSender = viewModel.logger;

        // Only sizes are compared, not contents. With 2 of 5 filtered galleries selected, the
        // selection becomes all 5 ids; with 5 of 5, it becomes empty. A selection of 5 ids that
        // are not all in the filtered list is also cleared.
        if (selectedSize == filteredSize) {
            MutableStateFlow selection = viewModel.selection;
            do {
                // CAS loop with EmptyList
            } while (!selection.compareAndSet(selection.getValue(), EmptyList.INSTANCE));
            Map attrs = MapBuilder.of(new Pair("Name", "Toggle All Selected"),
                    new Pair("Status", "Unselected"));
            ComposeHelpersKt.trackActionClick(eventSender, attrs);
        } else {
            MutableStateFlow selection = viewModel.selection;
            Object value1;
            ArrayList ids;
            do {
                // CAS loop with mapped gallery ID list
                value1 = selection.getValue();
                // Map each GalleryUI to its gallery.id
                ids = new ArrayList(CollectionSizer.sizeOf(galleries));
                Iterator it = galleries.iterator();
                while (it.hasNext()) {
                    GalleryUI elem = (GalleryUI) it.next();
                    ids.add(elem.gallery.id);
                }
            } while (!selection.compareAndSet(value1, ids));
            // Tracking runs once, only after the compareAndSet has succeeded.
            Map attrs = MapBuilder.of(new Pair("Name", "Toggle All Selected"),
                    new Pair("Status", "Selected"));
            ComposeHelpersKt.trackActionClick(eventSender, attrs);
        }

        return Unit.INSTANCE;
    }
}
