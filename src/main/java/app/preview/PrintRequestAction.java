/*
 * Coroutine body that sends the prepared print job to the view model's PrinterClient and then
 * reports it. invokeSuspend turns each GalleryPrinterUI into one PrinterClient.RequestPrinting and
 * passes the whole list with the chosen printer to printing. It then sends SHOW_PRINT_SNACKBAR and
 * finally passes a report map with viewModel.scope to h8.f_2.N. PrintAction creates it only after
 * confirming the items, printer and session detail are present.
 */
package app.preview;

import android.util.Log;

import app.event.Event;
import app.event.EventUI;
import app.gallery.Gallery;
import app.subscription2.GalleryPrinterUI;
import app.subscription2.PrinterSelectionUI;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;
import com.torneto.service.centrifuge.PrinterClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrintRequestAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * GalleryPrinterUI items to print, as read by PrintAction; the requests and the report lists
    * follow their order.
    */
   public final List galleryPrinters;
   public final EventUI sessionDetail;
   public final PreviewImageViewModel viewModel;
   public final PrinterSelectionUI printer;

   public PrintRequestAction(List galleryPrinters, EventUI sessionDetail, PreviewImageViewModel viewModel, PrinterSelectionUI printer, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.galleryPrinters = galleryPrinters;
      this.sessionDetail = sessionDetail;
      this.viewModel = viewModel;
      this.printer = printer;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new PrintRequestAction(this.galleryPrinters, this.sessionDetail, this.viewModel, this.printer, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PrintRequestAction)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      h8.f_2.k0(result);
      Iterable printerItems = (Iterable) this.galleryPrinters;
      ArrayList<PrinterClient.RequestPrinting> requests = new ArrayList<>(jp.r_2.K0(printerItems));
      Iterator iterator = printerItems.iterator();
      EventUI sessionDetail = this.sessionDetail;

      while(iterator.hasNext()) {
         GalleryPrinterUI item = (GalleryPrinterUI)iterator.next();
         // Each request takes the gallery id, the download and thumbnail paths, the session's
         // event name and the item's qty.
         Gallery gallery = item.galleryUI.gallery;
         // Orientation is portrait only when height strictly exceeds width: 1200x1800 gives true,
         // while a square 1800x1800 or a landscape image gives false.
         boolean isPortrait = gallery.download.getHeight() > gallery.download.getWidth();
         Log.d("PrinterClient", "print: Creating RequestPrinting object for " + gallery.id);
         // 32 is the default-argument mask for the null sixth argument
         requests.add(new PrinterClient.RequestPrinting(gallery.id, gallery.download.getPath(), gallery.thumbnail.getPath(), sessionDetail.event.name, item.qty, null, isPortrait, 32, null));
      }

      Log.d("PrinterClient", "print: Sending print request to printerClient");
      PreviewImageViewModel viewModel = this.viewModel;
      PrinterClient printerClient = viewModel.printerClient;
      PrinterSelectionUI selection = this.printer;
      // printing is called directly in this body, so the snackbar event and the report below
      // follow only after it returns; if it throws, neither happens and the success log is
      // skipped.
      printerClient.printing(requests, selection.printer);
      Log.d("PrinterClient", "print: Sent print request successfully");
      viewModel.sendEvent(PreviewEvent.SHOW_PRINT_SNACKBAR);
      Log.d("PrinterClient", "print: Showing print snackbar");

      // The report repeats PrintAction's image-id and quantity lists, rebuilt here from the same
      // items, but it is named Show Print Snackbar and goes to h8.f_2.N rather than h8.f_2.z.
      PrinterClient.Printer printer = selection.printer;
      Event event = sessionDetail.event;
      ArrayList imageIds = new ArrayList(jp.r_2.K0(printerItems));
      for (GalleryPrinterUI item : (Iterable<GalleryPrinterUI>) printerItems) {
         imageIds.add(item.galleryUI.gallery.id);
      }

      ArrayList quantities = new ArrayList(jp.r_2.K0(printerItems));
      for (GalleryPrinterUI item : (Iterable<GalleryPrinterUI>) printerItems) {
         quantities.add(item.qty);
      }

      Map map = jp.e0_2.a1(new kotlin.Pair[]{new kotlin.Pair("Name", "Show Print Snackbar"), new kotlin.Pair("Printer Name", printer.getName()), new kotlin.Pair("Printer ID", printer.getClientID()), new kotlin.Pair("Session ID", event.id), new kotlin.Pair("Session Name", event.name), new kotlin.Pair("Image ID", imageIds), new kotlin.Pair("Qty", quantities)});
      h8.f_2.N(viewModel.scope, map);
      return Unit.INSTANCE;
   }
}
