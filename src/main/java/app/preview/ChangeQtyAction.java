/*
 * Coroutine body that records a quantity for one gallery in the view model's
 * printerGalleryQuantities map and then reports it. The new map is built from the current one and
 * the pair (galleryId, qty) through jp.e0_2.e1 inside a compareAndSet retry loop. After that, a
 * three-entry map is passed with viewModel.scope to h8.f_2.z. PreviewActionHandler2 creates it for
 * each OnQtyChange.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Action to change the quantity of a specific gallery.
 */
public final class ChangeQtyAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewImageViewModel viewModel;
   public final String galleryId;
   public final int qty;

   public ChangeQtyAction(PreviewImageViewModel viewModel, String galleryId, int qty, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.galleryId = galleryId;
      this.qty = qty;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ChangeQtyAction(this.viewModel, this.galleryId, this.qty, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChangeQtyAction)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      h8.f_2.k0(result);
      PreviewImageViewModel viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow quantities = viewModel.printerGalleryQuantities;

      Object current;
      Map currentMap;
      // negative quantities are stored as 0
      do {
         current = quantities.getValue();
         currentMap = (Map)current;
      } while(!quantities.compareAndSet(current, jp.e0_2.e1(currentMap, new kotlin.Pair(this.galleryId, this.qty < 0 ? 0 : this.qty))));

      String galleryId = this.galleryId;
      int qty = this.qty;
      kotlin.Pair[] pairs = new kotlin.Pair[3];
      pairs[0] = new kotlin.Pair("Name", "Change Qty");
      pairs[1] = new kotlin.Pair("Gallery ID", galleryId);
      // The reported qty is the raw value, not the clamped one: an OnQtyChange with -3 stores 0
      // but reports -3.
      pairs[2] = new kotlin.Pair("Qty", qty);
      Map map = jp.e0_2.a1(pairs);
      h8.f_2.z(viewModel.scope, map);
      return Unit.INSTANCE;
   }
}
