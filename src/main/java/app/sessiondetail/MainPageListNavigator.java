/*
 * Reacts to a request for the session list by emitting NavigationEvent.LIST_SESSION through the
 * view model and then recording an analytics event. invoke makes a fresh instance via create and
 * runs invokeSuspend once with Unit; nothing suspends, so the body completes within that call.
 */
package app.sessiondetail;

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.Logger2;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class MainPageListNavigator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainPageViewModel viewModel;

    public MainPageListNavigator(
            MainPageViewModel viewModel,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainPageListNavigator(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MainPageListNavigator) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);

        // Navigation is requested before tracking, so an exception from the tracking call would
        // not stop it.
        this.viewModel.sendEvent(NavigationEvent.LIST_SESSION);

        Logger2.trackEvent("Name", "Navigate to List Session", this.viewModel.analytics);

        return Unit.INSTANCE;
    }
}
