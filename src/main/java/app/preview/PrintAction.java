/*
 * Coroutine body that checks the preview state is ready to print, reports the print, and then
 * hands the actual sending to PrintRequestAction. invokeSuspend requires non-empty
 * galleryPrinterData, a selected printer in printers and a non-null canPrint value, in that order.
 * It stops at the first missing one with a debug log and no other effect. When all are present it
 * builds a report map and updates two counters via h8.f_2.a0(viewModel.scope). It then passes the
 * gallery items, session detail, view model and chosen printer to a new PrintRequestAction through
 * zr.c_2.p.
 */
package app.preview;

import android.util.Log;

import app.billing.MixPanelVM;
import app.event.Event;
import app.event.EventUI;
import app.subscription2.GalleryPrinterUI;
import app.subscription2.PrinterSelectionUI;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;
import com.torneto.service.centrifuge.PrinterClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PrintAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final PreviewImageViewModel viewModel;

   public PrintAction(PreviewImageViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(3, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object first, Object second, Object continuation) {
      return (new PrintAction(this.viewModel, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      h8.f_2.k0(result);
      PreviewImageViewModel viewModel = this.viewModel;
      Collection printerData = (Collection) viewModel.galleryPrinterData.getValue();
      if (printerData.isEmpty()) {
         Log.d("PrinterClient", "print: galleryPrinterData is empty");
         return Unit.INSTANCE;
      } else {
         List galleryPrinters = (List) printerData;
         Iterator iterator = ((Iterable)viewModel.printers.getValue()).iterator();

         Object candidate;
         // Linear search for the first printer whose isSelected is true; if several are selected
         // the earliest in list order wins, and if none is selected candidate stays null.
         while(true) {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = iterator.next();
            if (((PrinterSelectionUI)candidate).isSelected) {
               break;
            }
         }

         PrinterSelectionUI selection = (PrinterSelectionUI)candidate;
         EventUI sessionDetail;
         if (selection == null) {
            Log.d("PrinterClient", "print: No printer selected");
            return Unit.INSTANCE;
         } else {
            sessionDetail = (EventUI) viewModel.canPrint.getValue();
            if (sessionDetail == null) {
               Log.d("PrinterClient", "print: sessionDetailData is null");
               return Unit.INSTANCE;
            } else {
               Log.d("PrinterClient", "print: Preparing to log actionClick data");
               PrinterClient.Printer printer = selection.printer;
               Event event = sessionDetail.event;
               Iterable printerItems = (Iterable) galleryPrinters;
               // imageIds and quantities are filled in the same order as galleryPrinters, so index
               // i of each describes the same item; for items (A, qty 1) and (B, qty 3) they
               // become [A.id, B.id] and [1, 3].
               ArrayList imageIds = new ArrayList(jp.r_2.K0(printerItems));
               for (GalleryPrinterUI item : (Iterable<GalleryPrinterUI>) printerItems) {
                  imageIds.add(item.galleryUI.gallery.id);
               }

               ArrayList quantities = new ArrayList(jp.r_2.K0(printerItems));
               for (GalleryPrinterUI item : (Iterable<GalleryPrinterUI>) printerItems) {
                  quantities.add(item.qty);
               }

               Map map = jp.e0_2.a1(new kotlin.Pair[]{new kotlin.Pair("Name", "Print"), new kotlin.Pair("Printer Name", printer.getName()), new kotlin.Pair("Printer ID", printer.getClientID()), new kotlin.Pair("Session ID", event.id), new kotlin.Pair("Session Name", event.name), new kotlin.Pair("Image ID", imageIds), new kotlin.Pair("Qty", quantities)});
               MixPanelVM scope = viewModel.scope;
               h8.f_2.z(scope, map);
               // The first counter grows by the number of gallery items, e.g. 2 for the example
               // above, while the second grows by exactly 1 per print.
               h8.f_2.a0(scope).increment("Print Image Gallery Count", galleryPrinters.size());
               h8.f_2.a0(scope).increment("Print Image Request", 1.0);
               zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new PrintRequestAction(galleryPrinters, sessionDetail, this.viewModel, selection, null), 2);
               return Unit.INSTANCE;
            }
         }
      }
   }
}
