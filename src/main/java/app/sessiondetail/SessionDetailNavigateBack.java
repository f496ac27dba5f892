/*
 * Coroutine body for leaving the session detail screen. It starts the view model's retry and sync
 * jobs, sends DetailUiEvent.NAVIGATE_BACK and logs the action through the view model's logger.
 * Only the view model is captured, so create just wraps it in a new instance for each run.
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
 * Suspend lambda for the navigate back action.
 */
public final class SessionDetailNavigateBack extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public SessionDetailNavigateBack(SessionDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionDetailNavigateBack(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionDetailNavigateBack) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        SessionDetailViewModel viewModel = this.viewModel;
        // Both jobs are launched before the navigation event is sent, and the analytics call comes
        // last. An exception in an earlier step therefore skips the later ones.
        SessionDetailViewModel.launchRetryJob(viewModel);
        SessionDetailViewModel.launchSyncJob(viewModel);

        DetailUiEvent event = DetailUiEvent.NAVIGATE_BACK;
        viewModel.sendEvent(event);

        AnalyticsLogger.track("Name", "Navigate Back", viewModel.logger);

        return Unit.INSTANCE;
    }
}
