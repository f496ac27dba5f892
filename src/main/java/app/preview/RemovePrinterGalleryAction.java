/*
 * Coroutine body that replaces the view model's printerGalleryQuantities map with jp.x_2.a and
 * then passes a one-entry name map with viewModel.scope to h8.f_2.z. PreviewActionHandler2 creates
 * it for SimpleAction.RemovePrinterGallery and hands it to zr.c_2.p.
 */
package app.preview;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemovePrinterGalleryAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewImageViewModel viewModel;

   public RemovePrinterGalleryAction(PreviewImageViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new RemovePrinterGalleryAction(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RemovePrinterGalleryAction)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      h8.f_2.k0(result);
      PreviewImageViewModel viewModel = this.viewModel;
      kotlinx.coroutines.flow.MutableStateFlow quantities = viewModel.printerGalleryQuantities;

      Object current;
      Map currentMap;
      // The replacement does not depend on the current map, yet it still goes through the
      // compareAndSet retry loop, which repeats whenever another writer changes the flow between
      // read and swap.
      do {
         current = quantities.getValue();
         currentMap = (Map)current;
      } while(!quantities.compareAndSet(current, jp.x_2.a));

      Map map = sc.a.D0(new kotlin.Pair("Name", "Remove Printer Gallery"));
      h8.f_2.z(viewModel.scope, map);
      return Unit.INSTANCE;
   }
}
