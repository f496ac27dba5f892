package preview;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util4.c0_2;
import os.f2_2;

/**
 * Writes the given id into viewModel.imageId, replacing the previous value. The field is named
 * eventId, but it goes into imageId.
 */
public final class RemoveEventIdCollector extends op.h_2 implements Function2 {
   public final PreviewCameraImageViewModel viewModel;
   public final String eventId;

   public RemoveEventIdCollector(PreviewCameraImageViewModel viewModel, String eventId, mp.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.eventId = eventId;
   }

   @Override
   public final mp.e_2 create(Object value, mp.e_2 completion) {
      return new RemoveEventIdCollector(this.viewModel, this.eventId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RemoveEventIdCollector)this.create((c0_2)scope, (mp.e_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      np.a suspended = np.a.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);

      // retry the compare-and-set until the new id is stored
      f2_2 state;
      Object current;
      // The current value is read again on every pass. A write that lands between the read and j
      // makes the loop try again instead of losing the new id.
      do {
         state = this.viewModel.imageId;
         current = state.getValue();
      } while(!state.j(current, this.eventId));

      return Unit.INSTANCE;
   }
}
