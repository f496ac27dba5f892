/*
 * Suspend lambda, run with a flow collector as its receiver, that resets two pieces of view model
 * state in order: filterState is replaced by w_2.a, then loadingState is set to false. Both writes
 * use a read-then-compareAndSet loop, so a concurrent change between the read and the write only
 * causes another pass.
 */
package connectcamera;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;
import java.util.List;
import jp.w_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetState extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConnectCameraViewModel viewModel;

   public ResetState(ConnectCameraViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResetState(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // invoke casts the first argument to FlowCollector, so it must be called with a collector;
      // create copies only the view model.
      return ((ResetState)this.create((FlowCollector)collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwOnFailure(result);
      ConnectCameraViewModel viewModel = this.viewModel;
      MutableStateFlow filterState = viewModel.filterState;
      Object currentList;

      // Clear the list, retrying until the state flow accepts it
      do {
         Object value;
         currentList = value = filterState.getValue();
         // The cast means a filterState value that is not a List throws ClassCastException here.
         List list = (List)value;
      } while(!filterState.compareAndSet(currentList, w_2.a));

      MutableStateFlow loadingState;
      Object currentLoading;

      do {
         // The Boolean cast and unboxing check the current value's type. The value written is
         // always FALSE, whatever was read.
         loadingState = viewModel.loadingState;
         Object value;
         currentLoading = value = loadingState.getValue();
         ((Boolean)value).booleanValue();
      } while(!loadingState.compareAndSet(currentLoading, Boolean.FALSE));

      return Unit.INSTANCE;
   }
}
