/*
 * Runs one main-page RouteEvent as a coroutine body. It checks the action against each known type
 * or marker in turn and performs the first match. A match either navigates the MainPageViewModel
 * and logs a one-entry "Name" map through h8.f_2.z, refreshes its updatableMediator, sets its
 * deviceInfo, or hands a dedicated job object to zr.c_2.p with h8.e_2.m0 of the view model and
 * ls.m0_2.c. Each run uses the action and view model captured at construction, and create copies
 * both into a fresh instance for every invocation.
 */
package app.sessiondetail;

import app.mediator.UpdatableMediator;
import app.navigation.DeviceInfoFound;
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda: the first argument is the coroutine scope and the second the
 * continuation.
 */
public final class MainPageActionHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final RouteEvent action;
    public final MainPageViewModel viewModel;

    public MainPageActionHandler(RouteEvent routeEvent, MainPageViewModel mainPageViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = routeEvent;
        this.viewModel = mainPageViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // create binds a fresh instance to the given continuation, and its body runs with Unit as
        // the resumed value, so invoke never runs the instance it was called on.
        return ((MainPageActionHandler) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MainPageActionHandler(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        RouteEvent action = this.action;
        // The chain is ordered and exclusive: the first match wins, and an action matching none
        // returns Unit with no effect.
        if (action instanceof OpenSessionDetail) {
            this.viewModel.navigate(new NavigateSessionDetail(((OpenSessionDetail) action).sessionId));
            // Each direct navigation logs afterwards, so the entry is written only once navigate
            // has returned normally.
            Map<String, Object> mapOf = sc.a.D0(new kotlin.Pair("Name", "Navigate to Session Detail"));
            h8.f_2.z(this.viewModel.logger, mapOf);
        } else if (action instanceof OpenSearchAction) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            // The session id goes into MainPageSessionSettingsNavigation; this branch and the
            // other handed-off jobs log nothing here.
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new MainPageSessionSettingsNavigation(mainPageViewModel, ((OpenSearchAction) action).sessionId, null), 2);
        } else if (action instanceof OpenSettingsAction) {
            this.viewModel.navigate(NavigateProfile.INSTANCE);
            Map<String, Object> mapOf = sc.a.D0(new kotlin.Pair("Name", "Navigate to Settings"));
            h8.f_2.z(this.viewModel.logger, mapOf);
        } else if (action instanceof app.sessiondetail.CreateSessionAction) {
            this.viewModel.navigate(NavigateHome.INSTANCE);
            Map<String, Object> mapOf = sc.a.D0(new kotlin.Pair("Name", "Navigate to Create Session"));
            h8.f_2.z(this.viewModel.logger, mapOf);
        } else if (action instanceof SearchSessionAction) {
            this.viewModel.navigate(ScopeUpdateScope.INSTANCE);
            Map<String, Object> mapOf = sc.a.D0(new kotlin.Pair("Name", "Navigate to Search Session"));
            h8.f_2.z(this.viewModel.logger, mapOf);
        } else if (action instanceof ConnectCameraAction) {
            this.viewModel.navigate(NavigateBack.INSTANCE);
            Map<String, Object> mapOf = sc.a.D0(new kotlin.Pair("Name", "Navigate to Connect Camera"));
            h8.f_2.z(this.viewModel.logger, mapOf);
        } else if (action instanceof RefreshSessionsAction) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new DeleteSessionAction2(mainPageViewModel, null), 2);
        } else if (action instanceof NoOpCallback) {
            this.viewModel.updatableMediator.refresh();
        } else if (action instanceof NoOpAction) {
            // By the Kotlin $default convention, mask 6 marks the second and third parameters as
            // defaulted, so only the first argument, true, takes effect and the false and null
            // passed are ignored.
            UpdatableMediator.refreshSessions$default(this.viewModel.updatableMediator, true, false, null, 6);
        } else if (action instanceof SelectedSession) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new UpdateStringState(mainPageViewModel, ((SelectedSession) action).eventId, null), 2);
        } else if (action instanceof ToggleFilterAction) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new AwaitFlagValue(mainPageViewModel, false, null), 2);
        } else if (action instanceof DeviceInfoReceived) {
            device.DeviceInfo deviceInfo = ((DeviceInfoReceived) action).deviceInfo;
            // A null deviceInfo leaves the current value untouched instead of clearing it.
            if (deviceInfo != null) {
                this.viewModel.deviceInfo.setValue(new DeviceInfoFound(deviceInfo));
            }
        } else if (ne.g_2.u(action, SimpleEventMarker.eventC)) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new MainPageListNavigator(mainPageViewModel, null), 2);
        } else if (ne.g_2.u(action, SimpleEventMarker.eventB)) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new MainPageEventHandler(mainPageViewModel, null), 2);
        } else if (ne.g_2.u(action, SimpleEventMarker.eventA)) {
            // The mapping goes by this table, not by letter: eventA leads to entryG and eventG to
            // entryI, so change both sides together.
            this.viewModel.navigate(NavigationEvent.entryG);
        } else if (ne.g_2.u(action, SimpleEventMarker.eventH)) {
            this.viewModel.navigate(NavigationEvent.entryH);
        } else if (action instanceof SaveDismissedThreshold) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            // The threshold here and the time below go to their jobs with the view model; whatever
            // is done with them happens there, not in this body.
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new SaveDismissedThresholdJob(((SaveDismissedThreshold) action).threshold, mainPageViewModel, null), 2);
        } else if (action instanceof SaveLastShownTime) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new SaveLastShownTimeJob(((SaveLastShownTime) action).time, mainPageViewModel, null), 2);
        } else if (ne.g_2.u(action, SimpleEventMarker.eventE)) {
            this.viewModel.navigate(NavigationEvent.entryE);
        } else if (ne.g_2.u(action, SimpleEventMarker.eventG)) {
            this.viewModel.navigate(NavigationEvent.entryI);
        } else if (ne.g_2.u(action, SimpleEventMarker.eventD)) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new MainPageStateCollector(mainPageViewModel, null), 2);
        } else if (ne.g_2.u(action, SimpleEventMarker.eventF)) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new RefreshStateJob(mainPageViewModel, null), 2);
        } else if (action instanceof SetCurrentRoute) {
            MainPageViewModel mainPageViewModel = this.viewModel;
            zr.c_2.p(h8.e_2.m0(mainPageViewModel), ls.m0_2.c, 0, new EmitMainPageString(mainPageViewModel, ((SetCurrentRoute) action).route, null), 2);
        }
        // Nothing in the body suspends, so every path completes in one call and returns Unit.
        return Unit.INSTANCE;
    }
}
