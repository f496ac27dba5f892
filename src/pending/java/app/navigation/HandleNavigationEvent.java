/*
 * Coroutine body that acts on one NavigationEvent for the global view model. The event is matched
 * against six shared AppBridge instances in order with Intrinsics.areEqual, so equals decides and
 * only the first match acts. One case clears the view model's loading flag inline; the other five
 * launch a new coroutine in the view model's scope on the background dispatcher and return without
 * waiting for it. An event matching none of them is ignored.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;
import app.core.AppBridge;
import app.coroutine.DispatcherProvider;
import app.coroutine.Launcher;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.GlobalViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HandleNavigationEvent extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NavigationEvent event;
    public final GlobalViewModel viewModel;

    public HandleNavigationEvent(NavigationEvent navigationEvent, GlobalViewModel global, Continuation continuation) {
        // Both the event and the view model are carried into each copy made by create.
        super(2, continuation);
        this.event = navigationEvent;
        this.viewModel = global;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new HandleNavigationEvent(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HandleNavigationEvent) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        NavigationEvent navigationEvent = this.event;
        if (Intrinsics.areEqual(navigationEvent, AppBridge.undenaryInstance)) {
            // This is the only branch that changes state directly instead of launching more work.
            this.viewModel.loading.set(false);
        } else if (Intrinsics.areEqual(navigationEvent, AppBridge.senaryInstance)) {
            // Each launched lambda receives the view model and a null continuation and runs in
            // viewModelScope, which is cancelled when the view model is cleared.
            Launcher.launch(ViewModelKt.getViewModelScope(this.viewModel), DispatcherProvider.background, 0, new NavigateOnSenaryEvent(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(navigationEvent, AppBridge.septenaryInstance)) {
            Launcher.launch(ViewModelKt.getViewModelScope(this.viewModel), DispatcherProvider.background, 0, new NavigateOnSeptenaryEvent(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(navigationEvent, AppBridge.denaryInstance)) {
            Launcher.launch(ViewModelKt.getViewModelScope(this.viewModel), DispatcherProvider.background, 0, new NavigateOnDenaryEvent(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(navigationEvent, AppBridge.octonaryInstance)) {
            // The last two cases start NavigateToBrandingProfile and NavigateToCreateAlbum, which
            // navigate and then log.
            Launcher.launch(ViewModelKt.getViewModelScope(this.viewModel), DispatcherProvider.background, 0, new NavigateToBrandingProfile(this.viewModel, null), 2);
        } else if (Intrinsics.areEqual(navigationEvent, AppBridge.nonaryInstance)) {
            Launcher.launch(ViewModelKt.getViewModelScope(this.viewModel), DispatcherProvider.background, 0, new NavigateToCreateAlbum(this.viewModel, null), 2);
        }
        return Unit.INSTANCE;
    }
}
