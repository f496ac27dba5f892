/*
 * Starts the session detail view model's newer-events fetch and conditional older-events fetch,
 * sends the NAVIGATE_PLAN_SUBSCRIPTION UI event and logs a click named "Navigate to Plan
 * Subscription". The view model is the only captured value. create discards its scope argument,
 * and invoke runs the new instance's invokeSuspend immediately, which completes without
 * suspending.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import app.analytics.AnalyticsLogger;
import app.core.CoreUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlanSubscriptionNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel $viewModel;

    public PlanSubscriptionNavigator(SessionDetailViewModel sessionDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sessionDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanSubscriptionNavigator(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-CoroutineScope first argument fails this cast even though create never uses the
        // value.
        return ((PlanSubscriptionNavigator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SessionDetailViewModel sessionDetailViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        sessionDetailViewModel = this.$viewModel;
        SessionDetailViewModel.access$launchFetchNewerEventsJob(sessionDetailViewModel);
        SessionDetailViewModel.access$launchFetchOlderEventsJobIfAllowed(sessionDetailViewModel);
        // The order is fixed: both fetch launches first, then the UI event, then analytics, the
        // same sequence the print-help action uses.
        sessionDetailViewModel.sendEvent(DetailUiEvent.NAVIGATE_PLAN_SUBSCRIPTION);
        // Recorded through AnalyticsLogger.TrackClickEvent with a single Name entry, unlike the
        // preview and toggle actions, which pass a full parameter map.
        AnalyticsLogger.TrackClickEvent("Name", "Navigate to Plan Subscription", sessionDetailViewModel.logger);
        return Unit.INSTANCE;
    }
}
