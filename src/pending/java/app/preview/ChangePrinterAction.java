package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Action to change the selected printer.
 */
public final class ChangePrinterAction extends op.h_2 implements Function2 {
   public final PreviewImageViewModel viewModel;
   public final String printerName;

   public ChangePrinterAction(PreviewImageViewModel viewModel, String printerName, mp.e_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.printerName = printerName;
   }

   @Override
   public final mp.e_2 create(Object value, mp.e_2 continuation) {
      return new ChangePrinterAction(this.viewModel, this.printerName, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChangePrinterAction)this.create(scope, (mp.e_2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      np.a suspended = np.a.COROUTINE_SUSPENDED;
      h8.f_2.k0(result);
      PreviewImageViewModel viewModel = this.viewModel;
      os.f2_2 selectedPrinter = viewModel.selectedPrinterName;

      Object current;
      // The new value does not depend on the old one. The loop re-reads the value on each pass
      // until j returns true.
      do {
         current = selectedPrinter.getValue();
         String previousName = (String)current;
      } while(!selectedPrinter.j(current, this.printerName));

      // The event is logged after the update and always carries the requested name, even when it
      // equals the previous one.
      String printerName = this.printerName;
      ip.i_2[] pairs = new ip.i_2[2];
      pairs[0] = new ip.i_2("Name", "Change Printer");
      pairs[1] = new ip.i_2("Printer Name", printerName);
      Map map = jp.e0_2.a1(pairs);
      h8.f_2.z(viewModel.scope, map);
      return Unit.INSTANCE;
   }
}
