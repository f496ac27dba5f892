/*
 * Suspend lambda started in a coroutine scope. It emits the shared back event through the view
 * model and then records an analytics event with key Name and value Navigate to Back through the
 * view model's logger.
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
import logging.Logger2;

public final class NavigateToBack extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConnectCameraViewModel viewModel;

   public NavigateToBack(ConnectCameraViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored because the only captured state is the view model; each run
      // works on a new instance.
      return new NavigateToBack(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke builds that instance and runs its body directly with Unit as the resumed result.
      return ((NavigateToBack)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwOnFailure(result);
      ConnectCameraViewModel viewModel = this.viewModel;
      viewModel.emit(NavigationEventSimple.back);
      String key = "Name";
      String value = "Navigate to Back";
      Logger2.logEvent(key, value, viewModel.logger);
      return Unit.INSTANCE;
   }
}
