/*
 * Coroutine body that turns one PreviewAction into its effect on PreviewImageViewModel.
 * invokeSuspend tests the action against a chain of branches: data-free actions are matched
 * against the SimpleAction constants through ne.g_2.u, and data-carrying ones (ChangeImageStatus,
 * SetCurrentGallery, OnPrinterChange, OnQtyChange) by instanceof. A branch either sends a
 * PreviewEvent and passes a one-entry name map with viewModel.scope to h8.f_2.z, hands a new
 * action object to viewModel.runAction, or hands one to zr.c_2.p. Only the first matching branch
 * runs, and an action matching none does nothing.
 */
package app.preview;

import android.util.Log;

import app.branding.ChangeImageStatusCoroutine;

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewActionHandler2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The action to dispatch; create copies it, so each fresh instance handles the same action.
    */
   public final PreviewAction action;
   public final PreviewImageViewModel viewModel;

   public PreviewActionHandler2(PreviewAction action, PreviewImageViewModel viewModel, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new PreviewActionHandler2(this.action, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Creates the continuation-bound copy and runs its body at once with Unit as the resumed
      // result.
      return ((PreviewActionHandler2)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      h8.f_2.k0(result);
      PreviewAction action = this.action;
      PreviewImageViewModel viewModel = this.viewModel;
      if (ne.g_2.u(action, SimpleAction.NavigateBack)) {
         viewModel.sendEvent(PreviewEvent.NAVIGATE_BACK);
         Map map = sc.a.D0(new kotlin.Pair("Name", "Navigate to Back"));
         h8.f_2.z(viewModel.scope, map);
      } else if (action instanceof ChangeImageStatus) {
         boolean value = ((ChangeImageStatus)action).value;
         // Reads the selected image ids once at dispatch time; the coroutine receives that list,
         // not the flow.
         List imageIds = (List) viewModel.selectedImageIds.getValue();
         viewModel.runAction(new ChangeImageStatusCoroutine(value, viewModel, imageIds, null));
      } else if (ne.g_2.u(action, SimpleAction.ShowMoreBottomBar)) {
         viewModel.sendEvent(PreviewEvent.SHOW_MORE_BOTTOM_BAR);
         Map map = sc.a.D0(new kotlin.Pair("Name", "Show More Bottom Bar"));
         h8.f_2.z(viewModel.scope, map);
      } else if (ne.g_2.u(action, SimpleAction.ShowSelectPrintBottomBar)) {
         viewModel.sendEvent(PreviewEvent.SHOW_SELECT_PRINT_BOTTOM_BAR);
         Map map = sc.a.D0(new kotlin.Pair("Name", "Show Select Print Bottom Bar"));
         h8.f_2.z(viewModel.scope, map);
      } else if (ne.g_2.u(action, SimpleAction.ShowPrintSelection)) {
         // Print selection, gallery selection, link requests, printer and quantity changes,
         // printer gallery removal and trigger loading go through zr.c_2.p. Status changes,
         // printer loading and printing go through viewModel.runAction.
         zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new PrintSelectionAction(viewModel, null), 2);
      } else if (action instanceof SetCurrentGallery) {
         String id = ((SetCurrentGallery)action).id;
         zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new gallerypreview.SelectGalleryAction(viewModel, id, null), 2);
      } else if (ne.g_2.u(action, SimpleAction.LoadPrinters)) {
         List galleries = (List) viewModel.galleries.getValue();
         List imageIds = (List) viewModel.selectedImageIds.getValue();
         // LoadPrinters takes both the selected image ids and the gallery list as read at this
         // moment.
         viewModel.runAction(new LoadPrintersAction(viewModel, imageIds, galleries, null, 2));
      } else if (ne.g_2.u(action, SimpleAction.RequestPublicGallery)) {
         CharSequence sessionIdValue = (CharSequence) viewModel.sessionId.getValue();
         // The request is dropped silently unless is.q_2.Y0 returns false for the session id and
         // at least one image is selected; no event or report is produced in that case.
         if (!is.q_2.Y0(sessionIdValue)) {
            // The CharSequence from sessionId is cast to String, so a non-String value would throw
            // ClassCastException here.
            String sessionId = (String) sessionIdValue;
            Collection imageIdValues = (Collection) viewModel.selectedImageIds.getValue();
            if (!imageIdValues.isEmpty()) {
               List imageIds = (List) imageIdValues;
               zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new RequestPublicGalleryAction(viewModel, sessionId, imageIds, null), 2);
            }
         }
      } else if (ne.g_2.u(action, SimpleAction.RequestShareImageGallery)) {
         CharSequence sessionIdValue = (CharSequence) viewModel.sessionId.getValue();
         if (!is.q_2.Y0(sessionIdValue)) {
            String sessionId = (String) sessionIdValue;
            Collection imageIdValues = (Collection) viewModel.selectedImageIds.getValue();
            if (!imageIdValues.isEmpty()) {
               List imageIds = (List) imageIdValues;
               Collection galleryValues = (Collection) viewModel.galleries.getValue();
               // Sharing needs a third condition beyond the public-gallery case: the gallery list
               // must also be non-empty, and the report map is built only after all three checks
               // pass.
               if (!galleryValues.isEmpty()) {
                  List galleries = (List) galleryValues;
                  // This map also carries the session id and the selected image ids, unlike the
                  // one-entry maps of the navigation branches.
                  Map map = jp.e0_2.a1(new kotlin.Pair[]{new kotlin.Pair("Name", "Request Share Image Gallery"), new kotlin.Pair("Session ID", sessionId), new kotlin.Pair("Image ID", imageIds)});
                  h8.f_2.z(viewModel.scope, map);
                  zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new PreviewCreateGalleryLink(galleries, viewModel, sessionId, imageIds, null), 2);
               }
            }
         }
      } else if (ne.g_2.u(action, SimpleAction.PrintGallery)) {
         viewModel.runAction(new PrintAction(viewModel, null));
      } else if (action instanceof OnPrinterChange) {
         String name = ((OnPrinterChange)action).name;
         zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new ChangePrinterAction(viewModel, name, null), 2);
      } else if (action instanceof OnQtyChange) {
         OnQtyChange qtyChange = (OnQtyChange)action;
         String galleryId = qtyChange.galleryId;
         int qty = qtyChange.qty;
         zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new ChangeQtyAction(viewModel, galleryId, qty, null), 2);
      } else if (ne.g_2.u(action, SimpleAction.RemovePrinterGallery)) {
         zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new RemovePrinterGalleryAction(viewModel, null), 2);
      } else if (ne.g_2.u(action, SimpleAction.ShowPrintInstruction)) {
         viewModel.sendEvent(PreviewEvent.NAVIGATE_TO_PRINT_INSTRUCTION);
         Map map = sc.a.D0(new kotlin.Pair("Name", "Navigate to Print Instruction"));
         h8.f_2.z(viewModel.scope, map);
      } else if (ne.g_2.u(action, SimpleAction.LoadForcePreviewTriggers)) {
         // This branch only adds a debug log under the tag Triggers before handing
         // ForceLoadPreviewTriggersAction to zr.c_2.p.
         Log.d("Triggers", "LoadForce Preview Triggers");
         zr.c_2.p(h8.e_2.m0(viewModel), ls.m0_2.c, 0, new ForceLoadPreviewTriggersAction(viewModel, null), 2);
      }

      return Unit.INSTANCE;
   }
}
