package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope argument to invoke is cast and then discarded. Only the view model is carried into
 * each new instance.
 */
public final class SessionDetailPaywallCollector extends op.h_2 implements Function2 {
    public final SessionDetailViewModel viewModel;

    public SessionDetailPaywallCollector(SessionDetailViewModel sessionDetailViewModel, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((SessionDetailPaywallCollector) create((ls.c0_2) coroutineScope, (mp.e_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new SessionDetailPaywallCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutineSuspended = np.a.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);

        // Order per call: launchRetryJob, then launchSyncJob, then the PAYWALL event, then the log
        // entry. The log line runs only after the event has been handed over.
        SessionDetailViewModel.launchRetryJob(this.viewModel);
        SessionDetailViewModel.launchSyncJob(this.viewModel);
        this.viewModel.onEvent(DetailUiEvent.PAYWALL);
        i.d_2.v("Name", "Navigate to Paywall", this.viewModel.logger);
        return Unit.INSTANCE;
    }
}
