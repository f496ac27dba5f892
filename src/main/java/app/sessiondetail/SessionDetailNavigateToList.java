/*
 * Coroutine body for switching from session detail to the session list. It starts the retry and
 * sync jobs on the view model, sends DetailUiEvent.NAVIGATE_TO_LIST_SESSION and records the action
 * with the logger. create keeps only the view model, so each run starts from a fresh instance that
 * holds no other state.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import app.util2.ComposeHelpersKt;
import i.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda for the navigate to list session action.
 */
public final class SessionDetailNavigateToList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public SessionDetailNavigateToList(SessionDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionDetailNavigateToList(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionDetailNavigateToList) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        SessionDetailViewModel viewModel = this.viewModel;
        SessionDetailViewModel.launchRetryJob(viewModel);
        SessionDetailViewModel.launchSyncJob(viewModel);

        DetailUiEvent event = DetailUiEvent.NAVIGATE_TO_LIST_SESSION;
        // sendEvent runs after both jobs have been launched, and tracking runs only once sendEvent
        // returns normally.
        viewModel.sendEvent(event);

        AnalyticsLogger.track("Name", "Navigate to List Session", viewModel.logger);

        return Unit.INSTANCE;
    }
}
