/*
 * Suspend lambda that writes its captured boolean into the view model's busyState. create copies
 * both the view model and the flag, and invoke runs the copy immediately, so each launch applies
 * exactly the flag it was built with.
 */
package connectcamera;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateFlagState extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConnectCameraViewModel viewModel;
   public final boolean flag;

   public UpdateFlagState(ConnectCameraViewModel viewModel, boolean flag, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.flag = flag;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UpdateFlagState(this.viewModel, this.flag, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UpdateFlagState)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwOnFailure(result);
      // busyState is read once from the view model before the loop, so every retry targets the
      // same flow.
      MutableStateFlow busyState = this.viewModel.busyState;
      Object current;

      // Retry until the state flow accepts the new value
      do {
         Object value;
         current = value = busyState.getValue();
         ((Boolean)value).booleanValue();
      } while(!busyState.compareAndSet(current, this.flag));

      return Unit.INSTANCE;
   }
}
