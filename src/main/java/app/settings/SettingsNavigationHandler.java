/*
 * Coroutine body that turns one settings-screen navigation event into a view-model action. invoke
 * builds a copy bound to the same event and view model through create, then runs invokeSuspend.
 * invokeSuspend compares the event with the SettingsAction constants in turn and acts only on the
 * first match. Most matches emit a route on the view model, or SettingsLoaded for SETTINGS, and
 * then log an action click whose Name entry describes the target. LOG_OUT instead launches a
 * LogOutRoutine on the IO dispatcher and logs nothing here, and an event that matches no constant
 * changes nothing.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel;
import kotlin.Pair;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.checklist.MapUtils;
import zr.BuildersKt;

public final class SettingsNavigationHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event to dispatch; it is matched with Intrinsics.areEqual, so equals decides a match
     * rather than identity, and a null event matches no branch.
     */
    public final NavigationEvent navigationEvent;
    public final SettingsViewModel viewModel;

    public SettingsNavigationHandler(NavigationEvent navigationEvent, SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.navigationEvent = navigationEvent;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsNavigationHandler(this.navigationEvent, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsNavigationHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        boolean isBack = Intrinsics.areEqual(this.navigationEvent, SettingsAction.BACK);
        SettingsViewModel settingsViewModel = this.viewModel;
        if (isBack) {
            // The route is emitted before tracking, so navigation has already happened even if the
            // analytics call throws.
            settingsViewModel.emit(SettingsRoute.BACK);
            Map map = MapUtils.mapOf(new Pair("Name", "Navigate to Back"));
            ComposeHelpersKt.trackActionClick(settingsViewModel.scope, map);
        } else if (Intrinsics.areEqual(this.navigationEvent, SettingsAction.SUBSCRIPTION_PLANS)) {
            settingsViewModel.emit(SettingsRoute.SUBSCRIPTION_PLANS);
            Map map = MapUtils.mapOf(new Pair("Name", "Navigate to Subscription Plans"));
            ComposeHelpersKt.trackActionClick(settingsViewModel.scope, map);
        } else if (Intrinsics.areEqual(this.navigationEvent, SettingsAction.LOCAL_STORAGE)) {
            settingsViewModel.emit(SettingsRoute.LOCAL_STORAGE);
            Map map = MapUtils.mapOf(new Pair("Name", "Navigate to Local Storage"));
            ComposeHelpersKt.trackActionClick(settingsViewModel.scope, map);
        } else if (Intrinsics.areEqual(this.navigationEvent, SettingsAction.HELP)) {
            settingsViewModel.emit(SettingsRoute.HELP);
            Map map = MapUtils.mapOf(new Pair("Name", "Navigate to Help"));
            ComposeHelpersKt.trackActionClick(settingsViewModel.scope, map);
        } else if (Intrinsics.areEqual(this.navigationEvent, SettingsAction.SETTINGS)) {
            // SETTINGS emits the SettingsLoaded singleton, not a SettingsRoute value like the
            // other branches.
            settingsViewModel.emit(SettingsLoaded.INSTANCE);
            Map map = MapUtils.mapOf(new Pair("Name", "Navigate to Settings"));
            ComposeHelpersKt.trackActionClick(settingsViewModel.scope, map);
        } else if (Intrinsics.areEqual(this.navigationEvent, SettingsAction.LOG_OUT)) {
            // Logging out runs as a separate coroutine in the view-model scope on the IO
            // dispatcher, so this handler returns without waiting for it; the routine gets the
            // view model and a null continuation, and this branch neither emits a route nor tracks
            // a click.
            LogOutRoutine logOutRoutine = new LogOutRoutine(settingsViewModel, null);
            CoroutineScope scope = ComposeHelpers.getViewModelScope(settingsViewModel);
            BuildersKt.launch$default(scope, Dispatchers.getIO(), 0, logOutRoutine, 2);
        } else if (Intrinsics.areEqual(this.navigationEvent, SettingsAction.DELETE)) {
            settingsViewModel.emit(SettingsRoute.DELETE);
            Map map = MapUtils.mapOf(new Pair("Name", "Navigate to Delete"));
            ComposeHelpersKt.trackActionClick(settingsViewModel.scope, map);
        }
        // Unit comes back for every event, including one that matched no branch, so a caller
        // cannot tell from the result whether anything happened.
        return Unit.INSTANCE;
    }
}
