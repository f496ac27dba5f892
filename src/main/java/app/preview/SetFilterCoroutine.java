/*
 * Sets the view model's approval filter to the ApprovalFilter constant at the captured index and
 * records a "Set Filter" event naming that constant. invoke builds a fresh instance with create
 * and runs invokeSuspend once. The body never suspends and returns Unit.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.Map;

import app.sync2.ApprovalFilter;
import app.util2.Utils;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewImageViewModel viewModel;
    /**
     * This is a position in ApprovalFilter.values(), which follows declaration order. An index
     * outside that range throws ArrayIndexOutOfBoundsException at the array lookup.
     */
    public final int filterIndex;

    public SetFilterCoroutine(int index, PreviewImageViewModel model, Continuation continuation) {
        super(2, continuation);
        viewModel = model;
        filterIndex = index;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreviewImageViewModel viewModel = this.viewModel;
        return new SetFilterCoroutine(filterIndex, viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetFilterCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Utils.throwOnFailure(result);
        PreviewImageViewModel viewModel = this.viewModel;
        MutableStateFlow filter = viewModel.filter;
        Object expected;
        ApprovalFilter[] filters;
        int filterIndex;
        // atomic update of the selected filter
        do {
            // The loop rereads the current value and retries whenever another writer changed it
            // before compareAndSet. The new value does not depend on the old one, so the loop ends
            // after exactly one successful store.
            expected = filter.getValue();
            filters = ApprovalFilter.values();
            filterIndex = this.filterIndex;
        } while (!filter.compareAndSet(expected, filters[filterIndex]));
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("Name", "Set Filter");
        // The event records the constant's name(). For example, index 1 records the identifier of
        // the second declared constant as the "Filter" value.
        String filterName = ApprovalFilter.values()[filterIndex].name();
        pairs[1] = new Pair("Filter", filterName);
        Map map = MapsKt.mapOf(pairs);
        Utils.track(viewModel.scope, map);
        return Unit.INSTANCE;
    }
}
