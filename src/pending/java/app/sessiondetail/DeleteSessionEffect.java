package app.sessiondetail;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Effect for DeleteSession
public final class DeleteSessionEffect extends op.h_2 implements Function2 {
    public final String $sessionId;
    public final SessionDetailViewModel viewModel;

    public DeleteSessionEffect(SessionDetailViewModel sessionDetailViewModel, String str, mp.e_2 continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
        this.$sessionId = str;
    }

    @Override
    public final mp.e_2 create(Object obj, mp.e_2 continuation) {
        return new DeleteSessionEffect(this.viewModel, this.$sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSessionEffect) create((os.i_2) obj, (mp.e_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        np.a coroutine_suspended = np.a.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        // Loading is raised first, and the retry and sync jobs then start in that order. The click
        // is tracked last.
        this.viewModel.isLoading.k(Boolean.TRUE);

        SessionDetailViewModel.launchRetryJob(this.viewModel);
        SessionDetailViewModel.launchSyncJob(this.viewModel);

        // Tracking uses the session id given at construction.
        Map m = jp.e0_2.a1(
                new ip.i_2("Name", "Delete Session"),
                new ip.i_2("Session ID", this.$sessionId)
        );
        ComposeHelpersKt.trackActionClick(this.viewModel.logger, m);

        return Unit.INSTANCE;
    }
}
