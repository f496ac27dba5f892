/*
 * Suspend lambda that overwrites the view model's imageId flow with the given id through a
 * compare-and-set loop; CameraPreviewEventHandler launches it with the id from a SetCurrentImage
 * action.
 */
package preview;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoveEventIdCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewCameraImageViewModel viewModel;
   public final String eventId;

   public RemoveEventIdCollector(PreviewCameraImageViewModel viewModel, String eventId, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.eventId = eventId;
   }

   /**
    * The value argument is ignored; the copy keeps the same view model and id with the new
    * completion.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new RemoveEventIdCollector(this.viewModel, this.eventId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call creates a fresh instance and runs it once with Unit.
      return ((RemoveEventIdCollector)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);

      // retry the compare-and-set until the new id is stored
      MutableStateFlow state;
      Object current;
      // A concurrent write between getValue and compareAndSet makes the set fail, so the loop
      // rereads and retries until eventId is stored; only imageId changes, imageName is left as it
      // was.
      do {
         state = this.viewModel.imageId;
         current = state.getValue();
      } while(!state.compareAndSet(current, this.eventId));

      return Unit.INSTANCE;
   }
}
