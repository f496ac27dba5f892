package app.viewmodel.coroutines;

import app.coroutine.frame.Continuation2;
import app.util2.ComposeHelpersKt;
import app.util4.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import coroutinestate.CoroutineSingletons;
import device.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

/**
 * Writes one DeviceInfo, which may be null, into the selectedService of the view model when run.
 */
public final class DeviceInfoUpdater extends SuspendLambda implements Function2 {
    public final ServiceViewModel this$0;
    public final DeviceInfo $deviceInfo;

    public DeviceInfoUpdater(ServiceViewModel $receiver, DeviceInfo $deviceInfo2, Continuation2 $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$deviceInfo = $deviceInfo2;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each launch copies the captured view model and device info into a new instance. The
        // scope argument is dropped.
        return new DeviceInfoUpdater(this.this$0, this.$deviceInfo, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeviceInfoUpdater) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // This replaces the previous selection with the value captured at construction, not one
        // read at run time.
        this.this$0.selectedService.setValue(this.$deviceInfo);
        return Unit.INSTANCE;
    }
}
