/*
 * Coroutine body for moving from session detail to camera connection. It starts the view model's
 * retry and sync jobs, sends ClearSelectionAction.INSTANCE and logs the action under the label
 * Navigate Connect Camera. The event sent is the shared ClearSelectionAction singleton rather than
 * a DetailUiEvent, unlike the back and list actions.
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
 * Suspend lambda for the navigate connect camera action.
 */
public final class SessionDetailNavigateConnectCamera extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public SessionDetailNavigateConnectCamera(SessionDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionDetailNavigateConnectCamera(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionDetailNavigateConnectCamera) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        SessionDetailViewModel viewModel = this.viewModel;
        // Same order as the other detail navigation bodies: retry job, sync job, event, then
        // tracking. An exception at any step stops the steps after it.
        SessionDetailViewModel.launchRetryJob(viewModel);
        SessionDetailViewModel.launchSyncJob(viewModel);

        ClearSelectionAction action = ClearSelectionAction.INSTANCE;
        viewModel.sendEvent(action);

        AnalyticsLogger.track("Name", "Navigate Connect Camera", viewModel.logger);

        return Unit.INSTANCE;
    }
}
