/*
 * Stores the ApprovalFilter given at construction into the view model's _filter state flow, then
 * logs "Toggle Filter" with that filter through h8.f_2.z. The new value replaces the old one
 * outright rather than being derived from it.
 */
package app.sessiondetail;

import app.sync2.ApprovalFilter;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleFilterCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;
    public final ApprovalFilter filter;

    public ToggleFilterCollector(SessionDetailViewModel sessionDetailViewModel, ApprovalFilter filter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ToggleFilterCollector) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ToggleFilterCollector(this.viewModel, this.filter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        kotlinx.coroutines.flow.MutableStateFlow filterFlow = this.viewModel._filter;
        while (true) {
            // The current value is read only to serve as the expected value of the
            // compare-and-set; if another writer changes _filter in between, the set fails and the
            // loop reads again.
            Object loadState = filterFlow.getValue();
            ApprovalFilter approvalFilter = (ApprovalFilter) loadState;
            ApprovalFilter approvalFilter2 = this.filter;
            // compare-and-set retry until the new filter is stored
            if (filterFlow.compareAndSet(loadState, approvalFilter2)) {
                // Logging sits inside the success branch, so one entry is written per call however
                // many retries happen; when the filter was already equal, the set still succeeds
                // and is logged.
                Map<String, Object> mapOf = jp.e0_2.a1(new kotlin.Pair[]{new kotlin.Pair("Name", "Toggle Filter"), new kotlin.Pair("Filter", approvalFilter2)});
                h8.f_2.z(this.viewModel.logger, mapOf);
                return Unit.INSTANCE;
            }
        }
    }
}
