/*
 * This coroutine body starts the session detail view model's newer-events fetch and conditional
 * older-events fetch, sends the NAVIGATE_PRINT_HELP UI event and records a click named "Navigate
 * Print Help". It captures only the view model. create ignores its scope argument and builds a
 * fresh instance, and invoke runs that instance's invokeSuspend straight away, in one pass with no
 * suspension point.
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

public final class NavigatePrintHelp extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel $viewModel;

    public NavigatePrintHelp(SessionDetailViewModel sessionDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sessionDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigatePrintHelp(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to CoroutineScope only to fit create's signature, because create
        // does not keep it.
        return ((NavigatePrintHelp) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SessionDetailViewModel sessionDetailViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        sessionDetailViewModel = this.$viewModel;
        SessionDetailViewModel.access$launchFetchNewerEventsJob(sessionDetailViewModel);
        SessionDetailViewModel.access$launchFetchOlderEventsJobIfAllowed(sessionDetailViewModel);
        // The event goes out only after both fetch launches have been called.
        sessionDetailViewModel.sendEvent(DetailUiEvent.NAVIGATE_PRINT_HELP);
        // Tracking follows sendEvent, so an exception thrown while sending skips the analytics
        // record.
        AnalyticsLogger.TrackClickEvent("Name", "Navigate Print Help", sessionDetailViewModel.logger);
        return Unit.INSTANCE;
    }
}
