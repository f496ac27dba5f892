/*
 * Collector body that turns each emitted ViewState into a SetDeviceInfo action for the view model.
 * A DeviceInfoFound state passes its deviceInfo, and any other state passes null. create stores
 * the emission in collectedValue on a fresh instance, and invoke runs that instance immediately,
 * so no state is kept between emissions.
 */
package connectcamera;

import android.util.Log;

import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;

import app.navigation.DeviceInfoFound;
import app.navigation.ViewState;
import app.util2.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UsbDeviceInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectCameraViewModel viewModel;
    public Object collectedValue;

    public UsbDeviceInfoCollector(ConnectCameraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsbDeviceInfoCollector usbDeviceInfoCollector = new UsbDeviceInfoCollector(this.viewModel, continuation);
        usbDeviceInfoCollector.collectedValue = obj;
        return usbDeviceInfoCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object viewState, Object continuation) {
        return ((UsbDeviceInfoCollector) create(viewState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(obj);
        // A null emission casts without error, fails the instanceof test below and so takes the
        // null branch.
        ViewState viewState = (ViewState) this.collectedValue;
        Log.d("ConnectCameraS", "usbDeviceInfoState: collect value");
        // Every emission sends exactly one SetDeviceInfo, so a state other than DeviceInfoFound
        // still produces an event, carrying null.
        if (viewState instanceof DeviceInfoFound) {
            this.viewModel.handleEvent(new SetDeviceInfo(((DeviceInfoFound) viewState).deviceInfo));
        } else {
            this.viewModel.handleEvent(new SetDeviceInfo(null));
        }

        return Unit.INSTANCE;
    }
}
