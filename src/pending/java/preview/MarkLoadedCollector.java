package preview;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each run ignores what was emitted and only hands Boolean.TRUE to isLoading.
 */
public final class MarkLoadedCollector extends op.h_2 implements Function2 {
   public final PreviewCameraImageViewModel viewModel;

   public MarkLoadedCollector(PreviewCameraImageViewModel viewModel, mp.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final mp.e_2 create(Object value, mp.e_2 completion) {
      // The emitted value is dropped here, so every emission has the same effect.
      return new MarkLoadedCollector(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      return ((MarkLoadedCollector)this.create((os.i_2)collector, (mp.e_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      np.a suspended = np.a.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      this.viewModel.isLoading.k(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
