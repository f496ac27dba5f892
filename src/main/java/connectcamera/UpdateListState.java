/*
 * Suspend lambda that publishes a captured list as the view model's cameraState value. create
 * passes the same list reference to the new instance, and invokeSuspend stores it with a
 * compare-and-set loop.
 */
package connectcamera;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateListState extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConnectCameraViewModel viewModel;
   public final List items;

   public UpdateListState(ConnectCameraViewModel viewModel, List items, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // create hands over the same items reference, not a copy of the list.
      return new UpdateListState(this.viewModel, this.items, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UpdateListState)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwOnFailure(result);
      // MutableStateFlow compares values with equals, so writing a list equal to the current one
      // leaves the state unchanged and emits nothing new.
      MutableStateFlow cameraState = this.viewModel.cameraState;
      Object current;

      // Retry until the state flow accepts the new list
      do {
         Object value;
         current = value = cameraState.getValue();
         // Each pass casts the current value to List, so a non-list state throws
         // ClassCastException.
         List list = (List)value;
      } while(!cameraState.compareAndSet(current, this.items));

      return Unit.INSTANCE;
   }
}
