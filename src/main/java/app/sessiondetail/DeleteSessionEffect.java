/*
 * Coroutine body that works on the captured session id: it sets the session-detail view model to
 * loading, starts its retry and sync jobs through the view model's static launchers, and records a
 * Delete Session action. The id is fixed at construction, and create passes it to each new
 * instance. The flow collector given to invoke is not used.
 */
package app.sessiondetail;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Effect for DeleteSession
public final class DeleteSessionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $sessionId;
    public final SessionDetailViewModel viewModel;

    public DeleteSessionEffect(SessionDetailViewModel sessionDetailViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sessionDetailViewModel;
        this.$sessionId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeleteSessionEffect(this.viewModel, this.$sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSessionEffect) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.k0(obj);
        this.viewModel.isLoading.setValue(Boolean.TRUE);

        // Loading is set before the two launchers run, and both are called before the analytics
        // step, so they have already run if trackActionClick throws.
        SessionDetailViewModel.launchRetryJob(this.viewModel);
        SessionDetailViewModel.launchSyncJob(this.viewModel);

        // Action properties are a Name entry and the captured Session ID.
        Map m = jp.e0_2.a1(
                new kotlin.Pair("Name", "Delete Session"),
                new kotlin.Pair("Session ID", this.$sessionId)
        );
        ComposeHelpersKt.trackActionClick(this.viewModel.logger, m);

        return Unit.INSTANCE;
    }
}
