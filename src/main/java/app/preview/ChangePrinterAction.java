/*
 * Coroutine body that stores a newly chosen printer name in the view model and then reports the
 * change. invokeSuspend first writes printerName into selectedPrinterName, then builds a two-entry
 * map naming the event and the printer and passes it with viewModel.scope to h8.f_2.z.
 * PreviewActionHandler2 creates it for an OnPrinterChange action and hands it to zr.c_2.p.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Action to change the selected printer.
 */
public final class ChangePrinterAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewImageViewModel viewModel;
   public final String printerName;

   public ChangePrinterAction(PreviewImageViewModel viewModel, String printerName, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.printerName = printerName;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ChangePrinterAction(this.viewModel, this.printerName, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChangePrinterAction)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      h8.f_2.k0(result);
      PreviewImageViewModel viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow selectedPrinter = viewModel.selectedPrinterName;

      Object current;
      // Retries until compareAndSet succeeds: if another writer changes the flow between getValue
      // and the swap, the loop reads the value again and retries.
      do {
         current = selectedPrinter.getValue();
         String previousName = (String)current;
      } while(!selectedPrinter.compareAndSet(current, this.printerName));

      String printerName = this.printerName;
      kotlin.Pair[] pairs = new kotlin.Pair[2];
      pairs[0] = new kotlin.Pair("Name", "Change Printer");
      pairs[1] = new kotlin.Pair("Printer Name", printerName);
      Map map = jp.e0_2.a1(pairs);
      h8.f_2.z(viewModel.scope, map);
      return Unit.INSTANCE;
   }
}
