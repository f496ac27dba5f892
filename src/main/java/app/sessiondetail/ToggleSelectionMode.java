package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import app.collections.EmptyListImpl;
import app.collections.MapUtils;
import app.core.CoreUtils;
import app.billing.MixPanelVM;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.tuple.EventParam;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine body that sets the view model's isSharing flag to the captured enabled value, logs
 * the toggle, and empties the selection list when disabling. The steps run in a fixed order: flag
 * write, analytics, then the optional clear, so the selection is still intact when the click is
 * recorded.
 */
public final class ToggleSelectionMode extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel $viewModel;
    public final boolean $enabled;

    public ToggleSelectionMode(SessionDetailViewModel sessionDetailViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sessionDetailViewModel;
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleSelectionMode(this.$viewModel, this.$enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleSelectionMode) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        SessionDetailViewModel sessionDetailViewModel = this.$viewModel;
        MutableStateFlow mutableStateFlowHolder = sessionDetailViewModel.isSharing;
        boolean z = this.$enabled;
        // The loop retries until compareAndSet succeeds. The old value is cast and unboxed but
        // never used, and a non-Boolean value throws at that cast.
        do {
            value = mutableStateFlowHolder.getValue();
            ((Boolean) value).booleanValue();
        } while (!mutableStateFlowHolder.compareAndSet(value, Boolean.valueOf(z)));
        // Status carries the boolean itself, so the record shows true or false rather than a word.
        Map mapOf = MapUtils.mapOf(new EventParam("Name", "Toggle Selection Mode"), new EventParam("Status", Boolean.valueOf(z)));
        MixPanelVM eventTracker = sessionDetailViewModel.logger;
        CoreUtils.TrackActionClick(eventTracker, mapOf);
        // Enabling leaves the current selection as it is. Disabling replaces it with
        // EmptyListImpl.INSTANCE, so, for example, [a, b] becomes empty.
        if (!z) {
            MutableStateFlow mutableStateFlowHolder3;
            do {
                // The selection flow is fetched again on every retry, and the list read here plays
                // no part in the new value.
                mutableStateFlowHolder3 = sessionDetailViewModel.selection;
                value = mutableStateFlowHolder3.getValue();
                List list = (List) value;
            } while (!mutableStateFlowHolder3.compareAndSet(value, EmptyListImpl.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
