/*
 * Coroutine body invoked with a boolean. For false, it passes the view model's scope and a new
 * LoadLatestSession, bound to the same view model, to zr.c_2.p; for true, it does nothing. invoke
 * unboxes the argument, create stores it in isLoading on a new instance, and invokeSuspend reads
 * that field. Each value therefore gets its own instance, and no call suspends.
 */
package app.connectcamera.session;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util2.ComposeHelpersKt;
import util.ScopeHelpersKt;

/**
 * Observes the loading flag and, once it is false, launches
 * {@link LoadLatestSession} in the view model's scope.
 */
public final class OnLoadingChanged extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isLoading;
    public final ConnectCameraSessionViewModel viewModel;

    public OnLoadingChanged(ConnectCameraSessionViewModel connectCameraSessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = connectCameraSessionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException when a null Boolean arrives, before any instance is
        // created.
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((OnLoadingChanged) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OnLoadingChanged onLoadingChanged = new OnLoadingChanged(this.viewModel, continuation);
        onLoadingChanged.isLoading = Boolean.valueOf(((Boolean) obj).booleanValue()).booleanValue();
        return onLoadingChanged;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // Only false goes on to the call below; true returns Unit at once, so repeated true values
        // cause no work.
        if (!this.isLoading) {
            ConnectCameraSessionViewModel viewModel = this.viewModel;
            zr.c_2.p(ScopeHelpersKt.getViewModelScope(viewModel), null, 0, new LoadLatestSession(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
