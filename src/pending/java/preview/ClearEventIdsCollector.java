package preview;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util4.c0_2;
import os.f2_2;

/**
 * Writes one id into both imageId and imageName, each in its own retry loop.
 */
public final class ClearEventIdsCollector extends op.h_2 implements Function2 {
   public final PreviewCameraImageViewModel viewModel;
   public final String eventId;

   public ClearEventIdsCollector(PreviewCameraImageViewModel viewModel, String eventId, mp.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.eventId = eventId;
   }

   @Override
   public final mp.e_2 create(Object value, mp.e_2 completion) {
      return new ClearEventIdsCollector(this.viewModel, this.eventId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearEventIdsCollector)this.create((c0_2)scope, (mp.e_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      np.a suspended = np.a.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);

      // store the same id in both states, retrying each compare-and-set
      f2_2 state;
      Object current;
      do {
         state = this.viewModel.imageId;
         current = state.getValue();
      } while(!state.j(current, this.eventId));

      // This starts only after the imageId loop has finished. Until it does, a reader can see the
      // new imageId next to the old imageName.
      do {
         state = this.viewModel.imageName;
         current = state.getValue();
      } while(!state.j(current, this.eventId));

      return Unit.INSTANCE;
   }
}
