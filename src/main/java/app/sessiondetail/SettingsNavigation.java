/*
 * Handles a settings request that carries a string argument. It launches the session detail view
 * model's retry and sync jobs, emits a settings navigation event and logs the action. create
 * stores the argument on a fresh instance and invoke runs that instance at once, so each call sees
 * only its own argument. The body does not suspend and returns Unit.
 */
package app.sessiondetail;

import app.logging.AnalyticsLogger;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create and read back as a String in invokeSuspend. A non-String argument already
     * fails on the cast in invoke.
     */
    public Object navigationArgument;
    public final SessionDetailViewModel model;

    public SettingsNavigation(SessionDetailViewModel sessionDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = sessionDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsNavigation settingsNavigation = new SettingsNavigation(this.model, continuation);
        settingsNavigation.navigationArgument = obj;
        return settingsNavigation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsNavigation) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwOnFailure(obj);
        String str = (String) this.navigationArgument;
        SessionDetailViewModel sessionDetailViewModel = this.model;
        // Both jobs are launched before the event is sent, so they have started by the time
        // navigation is requested.
        SessionDetailViewModel.launchRetryJob(sessionDetailViewModel);
        SessionDetailViewModel.launchSyncJob(sessionDetailViewModel);
        sessionDetailViewModel.sendEvent(new NavigateSettings(str));
        AnalyticsLogger.logEvent("Name", "Navigate Settings", sessionDetailViewModel.logger);
        return Unit.INSTANCE;
    }
}
