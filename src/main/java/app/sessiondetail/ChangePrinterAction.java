/*
 * Coroutine body that replaces the view model's printerName state with the chosen printer name and
 * then logs a Change Printer action through trackActionClick. create copies the captured view
 * model and name into a new instance, and invoke runs that copy once.
 */
package app.sessiondetail;

import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePrinterAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SessionDetailViewModel $viewModel;
   public final String $printerName;

   public ChangePrinterAction(SessionDetailViewModel viewModel, String printerName, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
      this.$printerName = printerName;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ChangePrinterAction(this.$viewModel, this.$printerName, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ChangePrinterAction)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpersKt.throwIfFailure(result);
      MutableStateFlow printerName = this.$viewModel.printerName;

      Object current;
      // The compare-and-set writes the new name whatever was read, so the retry only covers a
      // concurrent write landing between read and set; the read value is not used otherwise.
      do {
         current = printerName.getValue();
      } while(!printerName.compareAndSet(current, this.$printerName));

      Map properties = MapsKt.mapOf(new Pair("Name", "Change Printer"), new Pair("Printer Name", this.$printerName));
      ComposeHelpersKt.trackActionClick(this.$viewModel.logger, properties);
      return Unit.INSTANCE;
   }
}
