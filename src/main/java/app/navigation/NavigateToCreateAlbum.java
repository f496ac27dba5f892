/*
 * Coroutine body that moves the global view model to the create album destination and logs a Name
 * property describing that move on the view model's tracker.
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

public final class NavigateToCreateAlbum extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GlobalViewModel viewModel;

    public NavigateToCreateAlbum(GlobalViewModel viewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NavigateToCreateAlbum(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A fresh copy from create runs the body with Unit as its resumption value.
        return ((NavigateToCreateAlbum) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumption result is checked before the view model is touched.
        ComposeHelpersKt.throwIfFailure(obj);
        // Navigation precedes the tracking call; an exception from navigate leaves the event
        // unlogged.
        this.viewModel.navigate(ListenerHolder.createAlbum);
        Logger2.trackProperty("Name", "Navigate to Create Album", this.viewModel.tracker);
        return Unit.INSTANCE;
    }
}
