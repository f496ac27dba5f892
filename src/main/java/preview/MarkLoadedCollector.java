/*
 * Suspend lambda run with a FlowCollector receiver that sets the view model's isLoading flow to
 * true and returns Unit, without emitting to or otherwise using the collector.
 */
package preview;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkLoadedCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewCameraImageViewModel viewModel;

   public MarkLoadedCollector(PreviewCameraImageViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   /**
    * The value argument is ignored; the copy keeps the same view model with the new completion.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new MarkLoadedCollector(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // The receiver is cast to FlowCollector, so this lambda expects to be invoked as a flow
      // callback rather than with a CoroutineScope.
      return ((MarkLoadedCollector)this.create((kotlinx.coroutines.flow.FlowCollector)collector, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      // A plain setValue overwrites whatever isLoading holds, with no compare-and-set loop, since
      // the result is true whatever the earlier value was.
      this.viewModel.isLoading.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
