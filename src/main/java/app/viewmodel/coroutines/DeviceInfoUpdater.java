/*
 * Coroutine body that writes one captured DeviceInfo into the view model's selectedService holder.
 * create copies the view model and device info into a new instance for each run and ignores the
 * scope value it is given. invoke runs that instance right away through invokeSuspend, which
 * returns Unit without suspending.
 */
package app.viewmodel.coroutines;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import device.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeviceInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceViewModel this$0;
    /**
     * Fixed at construction and reused by every instance create makes; nothing here checks it for
     * null.
     */
    public final DeviceInfo $deviceInfo;

    public DeviceInfoUpdater(ServiceViewModel $receiver, DeviceInfo $deviceInfo2, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
        this.$deviceInfo = $deviceInfo2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeviceInfoUpdater(this.this$0, this.$deviceInfo, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeviceInfoUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        // Sets the value outright rather than merging, so a later run with another device replaces
        // the earlier one.
        this.this$0.selectedService.setValue(this.$deviceInfo);
        return Unit.INSTANCE;
    }
}
