/*
 * Sends a batch of print jobs for one session and records it. Each GalleryPrinterUI item becomes a
 * PrinterClient.RequestPrinting, and the whole list goes to the detail view model's PrinterClient
 * in one printing call with the selected printer. The view model is then asked to show the print
 * snackbar, and an analytics event is tracked. The items list is walked three times, for requests,
 * image ids and quantities, each in list order, so position i matches across the three lists.
 * create copies the captured fields and ignores the scope; nothing suspends.
 */
package app.sessiondetail;

import android.util.Log;

import app.event.Event;
import app.event.EventUI;
import app.gallery.Gallery;
import app.gallery.GalleryUI;
import app.subscription2.GalleryPrinterUI;
import app.subscription2.PrinterSelectionUI;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;
import com.torneto.service.centrifuge.PrinterClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrintRequestSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Every element is cast to GalleryPrinterUI in all three loops, so any other element type
    * throws ClassCastException.
    */
   public final List items;
   public final EventUI session;
   public final SessionDetailViewModel viewModel;
   public final PrinterSelectionUI printer;

   public PrintRequestSender(List items, EventUI session, SessionDetailViewModel viewModel, PrinterSelectionUI printer, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.items = items;
      this.session = session;
      this.viewModel = viewModel;
      this.printer = printer;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new PrintRequestSender(this.items, this.session, this.viewModel, this.printer, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((PrintRequestSender)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      List items = this.items;
      ArrayList<PrinterClient.RequestPrinting> requests = new ArrayList<>(jp.r_2.K0(items));
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         GalleryPrinterUI item = (GalleryPrinterUI)iterator.next();
         GalleryUI galleryUI = item.galleryUI;
         // Portrait only when the download is strictly taller than wide: 4000 wide by 6000 high
         // gives true, and a 3000 by 3000 square gives false.
         boolean isPortrait = galleryUI.gallery.download.getHeight() > galleryUI.gallery.download.getWidth();
         Gallery gallery = galleryUI.gallery;
         Log.d("PrinterClient", "print: Creating RequestPrinting object for " + gallery.id);
         // mask 32 leaves the sixth argument to its default value
         requests.add(new PrinterClient.RequestPrinting(gallery.id, gallery.download.getPath(), gallery.thumbnail.getPath(), this.session.event.name, item.qty, null, isPortrait, 32, null));
      }

      Log.d("PrinterClient", "print: Sending print request to printerClient");
      SessionDetailViewModel viewModel = this.viewModel;
      PrinterClient printerClient = viewModel.printerClient;
      PrinterSelectionUI selection = this.printer;
      // One call carries every request; if it throws, the snackbar and analytics below never run.
      // An empty items list still sends an empty list, shows the snackbar and tracks empty id and
      // quantity lists.
      printerClient.printing(requests, selection.printer);
      Log.d("PrinterClient", "print: Sent print request successfully");
      viewModel.sendEvent(DetailUiEvent.SHOW_PRINT_SNACKBAR);
      Log.d("PrinterClient", "print: Showing print snackbar");
      // Slots 0 to 6 are all filled before the properties are built from them.
      kotlin.Pair[] params = new kotlin.Pair[7];
      params[0] = new kotlin.Pair("Name", "Show Print Snackbar");
      PrinterClient.Printer printer = selection.printer;
      String printerName = printer.getName();
      params[1] = new kotlin.Pair("Printer Name", printerName);
      String printerId = printer.getClientID();
      params[2] = new kotlin.Pair("Printer ID", printerId);
      Event event = this.session.event;
      String sessionId = event.id;
      params[3] = new kotlin.Pair("Session ID", sessionId);
      params[4] = new kotlin.Pair("Session Name", event.name);
      // For items A with qty 2 and B with qty 1, this gives [A, B] here and [2, 1] below.
      ArrayList imageIds = new ArrayList(jp.r_2.K0(items));
      Iterator imageIterator = items.iterator();

      while(imageIterator.hasNext()) {
         imageIds.add(((GalleryPrinterUI)imageIterator.next()).galleryUI.gallery.id);
      }

      params[5] = new kotlin.Pair("Image ID", imageIds);
      ArrayList quantities = new ArrayList(jp.r_2.K0(items));
      Iterator quantityIterator = items.iterator();

      while(quantityIterator.hasNext()) {
         int quantity = ((GalleryPrinterUI)quantityIterator.next()).qty;
         quantities.add(quantity);
      }

      params[6] = new kotlin.Pair("Qty", quantities);
      Map properties = jp.e0_2.a1(params);
      ComposeHelpersKt.trackViewModelEvent(viewModel.logger, properties);
      return Unit.INSTANCE;
   }
}
