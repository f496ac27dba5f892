/*
 * Suspend lambda that writes one id into both the imageId and imageName flows of a
 * PreviewCameraImageViewModel, each through a read-then-compareAndSet loop, and then returns Unit.
 */
package preview;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearEventIdsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewCameraImageViewModel viewModel;
   public final String eventId;

   public ClearEventIdsCollector(PreviewCameraImageViewModel viewModel, String eventId, kotlin.coroutines.Continuation completion) {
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
      return new ClearEventIdsCollector(this.viewModel, this.eventId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call creates a fresh instance and runs it once with Unit.
      return ((ClearEventIdsCollector)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);

      // store the same id in both states, retrying each compare-and-set
      MutableStateFlow state;
      Object current;
      // If another writer changes imageId between the read and the compareAndSet, the set fails
      // and the loop reads again, so it ends only once eventId is actually stored.
      do {
         state = this.viewModel.imageId;
         current = state.getValue();
      } while(!state.compareAndSet(current, this.eventId));

      // This loop starts only after imageId has been set, so the two flows change one after the
      // other, and an observer can briefly see the new imageId with the old imageName.
      do {
         state = this.viewModel.imageName;
         current = state.getValue();
      } while(!state.compareAndSet(current, this.eventId));

      return Unit.INSTANCE;
   }
}
