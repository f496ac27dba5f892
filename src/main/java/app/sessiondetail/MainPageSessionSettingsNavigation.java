/*
 * Coroutine body that asks the main page view model to open the settings of one session, then
 * records that action for analytics. The session id is captured at construction and copied by
 * create into each new instance. The first invoke argument only picks the CoroutineScope overload
 * and is not stored.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;
import app.util2.ComposeHelpersKt;
import i.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda that navigates to the settings of a session and tracks it.
 */
public final class MainPageSessionSettingsNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainPageViewModel viewModel;
    public final String sessionId;

    public MainPageSessionSettingsNavigation(MainPageViewModel viewModel, String sessionId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MainPageSessionSettingsNavigation(this.viewModel, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MainPageSessionSettingsNavigation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(result);

        NavigateSessionSettings event = new NavigateSessionSettings(sessionId);

        // The navigation event is sent before tracking, so if sendEvent throws, no analytics entry
        // is recorded for this action.
        viewModel.sendEvent(event);

        AnalyticsLogger.track("Name", "Navigate to Session Settings", viewModel.eventSender);

        return Unit.INSTANCE;
    }
}
