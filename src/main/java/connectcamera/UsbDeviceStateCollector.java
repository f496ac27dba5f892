/*
 * Collector body run for each value of a device state flow. invoke casts the value to
 * NavigationTarget and create stores it on a fresh copy; invokeSuspend then writes a debug log
 * line and passes a new SetUsbDevice action to the view model's handleEvent. Each collected value
 * therefore causes one log line and one SetUsbDevice.
 */
package connectcamera;

import android.util.Log;
import app.navigation.NavigationTarget;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UsbDeviceStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object deviceState;
   public final ConnectCameraViewModel viewModel;

   public UsbDeviceStateCollector(ConnectCameraViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object deviceState, Continuation continuation) {
      UsbDeviceStateCollector collector = new UsbDeviceStateCollector(this.viewModel, continuation);
      collector.deviceState = deviceState;
      return collector;
   }

   @Override
   public final Object invoke(Object deviceState, Object continuation) {
      // A collected value of any type other than NavigationTarget fails this cast with
      // ClassCastException before the body runs.
      return ((UsbDeviceStateCollector)this.create((NavigationTarget)deviceState, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwOnFailure(result);
      NavigationTarget state = (NavigationTarget)this.deviceState;
      Log.d("ConnectCameraS", "usbDeviceState: collect value");
      // A new action object is built per value, so repeated values each trigger handleEvent again.
      SetUsbDevice action = new SetUsbDevice();
      this.viewModel.handleEvent(action);
      return Unit.INSTANCE;
   }
}
