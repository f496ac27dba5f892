/*
 * Coroutine body that sends the global view model to the branding profile destination and then
 * logs a Name property for that move on the view model's tracker. It completes without suspending.
 */
package app.navigation;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.GlobalViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;

public final class NavigateToBrandingProfile extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GlobalViewModel viewModel;

    public NavigateToBrandingProfile(GlobalViewModel viewModel2, Continuation continuation) {
        // HandleNavigationEvent builds this with a null continuation before launching it.
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NavigateToBrandingProfile(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a new instance with create and runs its body with Unit as the resumption
        // value.
        return ((NavigateToBrandingProfile) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Navigation comes first, so if navigate throws, the tracking call never runs.
        this.viewModel.navigate(ListenerHolder.brandingProfile);
        Logger2.trackProperty("Name", "Navigate to Branding Profile", this.viewModel.tracker);
        return Unit.INSTANCE;
    }
}
