package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Resets quantities for all galleries at once, not for a single gallery id.
 */
public final class RemovePrinterGalleryAction extends op.h_2 implements Function2 {
   public final PreviewImageViewModel viewModel;

   public RemovePrinterGalleryAction(PreviewImageViewModel viewModel, mp.e_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final mp.e_2 create(Object value, mp.e_2 continuation) {
      return new RemovePrinterGalleryAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RemovePrinterGalleryAction)this.create(scope, (mp.e_2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      np.a suspended = np.a.COROUTINE_SUSPENDED;
      h8.f_2.k0(result);
      PreviewImageViewModel viewModel = this.viewModel;
      os.f2_2 quantities = viewModel.printerGalleryQuantities;

      Object current;
      Map currentMap;
      // The map read on each pass is not used. The new value is always jp.x_2.a, whatever the map
      // held before.
      do {
         current = quantities.getValue();
         currentMap = (Map)current;
      } while(!quantities.j(current, jp.x_2.a));

      // Logged with only the event name, since no gallery or count is involved.
      Map map = sc.a.D0(new ip.i_2("Name", "Remove Printer Gallery"));
      h8.f_2.z(viewModel.scope, map);
      return Unit.INSTANCE;
   }
}
