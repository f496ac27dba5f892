/*
 * Coroutine body that records a print quantity for one gallery in the view model's sortOrder state
 * flow, keyed by gallery id, then reports the change to analytics through trackActionClick. Each
 * invoke builds a fresh copy via create and runs it once with Unit, so no state carries between
 * runs.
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

public final class ChangePrintQtyAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SessionDetailViewModel $viewModel;
   public final String $galleryId;
   public final int $qty;

   public ChangePrintQtyAction(SessionDetailViewModel viewModel, String galleryId, int qty, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
      this.$galleryId = galleryId;
      this.$qty = qty;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ChangePrintQtyAction(this.$viewModel, this.$galleryId, this.$qty, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ChangePrintQtyAction)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpersKt.throwIfFailure(result);
      MutableStateFlow quantities = this.$viewModel.sortOrder;

      Object current;
      Map updated;
      // Compare-and-set loop: if another writer replaced the map between getValue and
      // compareAndSet, the new map is rebuilt from the fresher value instead of overwriting that
      // change.
      do {
         current = quantities.getValue();
         int qty = this.$qty;
         // Negative quantities are stored as 0, e.g. -2 becomes 0, while the analytics map below
         // still carries the raw value.
         if(qty < 0) {
            qty = 0;
         }

         updated = MapsKt.plus((Map)current, new Pair(this.$galleryId, new Integer(qty)));
      } while(!quantities.compareAndSet(current, updated));

      Map properties = MapsKt.mapOf(new Pair("Name", "Change Print Qty"), new Pair("Gallery ID", this.$galleryId), new Pair("Qty", new Integer(this.$qty)));
      ComposeHelpersKt.trackActionClick(this.$viewModel.logger, properties);
      return Unit.INSTANCE;
   }
}
