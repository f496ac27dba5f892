/*
 * Coroutine body that, on every run, sets the bound view model's sessionActiveState flag to true
 * and completes at once without suspending. A call to invoke passes the continuation to create,
 * which makes a new instance holding the same view model. invokeSuspend then runs on that new
 * instance, so separate runs share no state except the view model's flow. The caller's first
 * argument is only cast to FlowCollector. The write itself is a retry loop on the
 * MutableStateFlow.
 */
package app.connectcamera.session;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.ComposeHelpersKt;

/**
 * Sets {@code sessionActiveState} to true with a compare-and-set loop.
 */
public final class AwaitSessionsReady extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConnectCameraSessionViewModel viewModel;

    /**
     * The super call fixes the arity at 2, for the collector and the continuation that invoke
     * receives.
     */
    public AwaitSessionsReady(ConnectCameraSessionViewModel connectCameraSessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = connectCameraSessionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitSessionsReady) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AwaitSessionsReady(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.sessionActiveState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Boolean bool = (Boolean) value;
            // A null flow value makes getClass() throw NullPointerException here, so the loop
            // never replaces a null with TRUE.
            bool.getClass();
            // A failed compareAndSet means the value changed after getValue, so the loop rereads
            // and tries again. Setting TRUE when the flow already holds TRUE counts as success and
            // ends the loop on the first pass.
            if (mutableStateFlow.compareAndSet(value, Boolean.TRUE)) {
                return Unit.INSTANCE;
            }
        }
    }
}
