/*
 * Runs the paywall step for SessionDetailViewModel in a fixed order: first the static
 * launchRetryJob and launchSyncJob helpers, then PAYWALL through onEvent, then a "Navigate to
 * Paywall" entry through i.d_2.v with the view model's logger.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionDetailPaywallCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionDetailViewModel viewModel;

    public SessionDetailPaywallCollector(SessionDetailViewModel sessionDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((SessionDetailPaywallCollector) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SessionDetailPaywallCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // Both helpers return before the event is sent, so anything they set up precedes the
        // handling of PAYWALL; reordering these calls would change that.
        SessionDetailViewModel.launchRetryJob(this.viewModel);
        SessionDetailViewModel.launchSyncJob(this.viewModel);
        this.viewModel.onEvent(DetailUiEvent.PAYWALL);
        // The log comes last and is written only if every step above returns normally.
        i.d_2.v("Name", "Navigate to Paywall", this.viewModel.logger);
        return Unit.INSTANCE;
    }
}
