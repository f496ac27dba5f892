/*
 * Turns each ViewState it is handed into a DeviceInfoReceived event on the ServiceViewModel.
 * invoke builds a fresh instance through create, which stashes the state in L$0, and then runs
 * invokeSuspend, which reads that state back and finishes without suspending. A DeviceInfoFound
 * state forwards its device info, and every other state sends an event carrying null.
 */
package app.viewmodel.coroutines;

import kotlin.coroutines.Continuation;
import app.navigation.DeviceInfoFound;
import app.navigation.ViewState;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DeviceInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ViewState passed to create; invokeSuspend casts it back to ViewState, so it has to
     * be set before that runs.
     */
    public Object L$0;
    public final ServiceViewModel this$0;

    public DeviceInfoCollector(ServiceViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(this.this$0, completion);
        deviceInfoCollector.L$0 = value;
        return deviceInfoCollector;
    }

    @Override
    public final Object invoke(Object viewState, Object continuation) {
        return ((DeviceInfoCollector) create((ViewState) viewState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure($result);
        ViewState it = (ViewState) this.L$0;
        if (it instanceof DeviceInfoFound) {
            this.this$0.onEvent(new DeviceInfoReceived(((DeviceInfoFound) it).deviceInfo));
            return Unit.INSTANCE;
        }
        // Any state other than DeviceInfoFound, a null state included since null fails instanceof,
        // sends null so the view model is told there is no device.
        this.this$0.onEvent(new DeviceInfoReceived(null));
        return Unit.INSTANCE;
    }
}
