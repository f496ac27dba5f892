/*
 * Suspend lambda that applies one PreviewAction2 to a PreviewCameraImageViewModel. Retry returns
 * the screen to idle and reports a "Navigate to Back" click, and close switches it to loading.
 * SetCurrentImage, reset and Dismiss each build a further suspend lambda or job from the view
 * model's current flows and pass it to zr.c_2.p with the view-model scope and m0_2.c. All of these
 * branches finish without suspending.
 */
package preview;

import android.util.Log;

import app.constants.ImageUI;
import app.util2.ComposeHelpers;
import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util4.m0_2;
import pipeline.f0_2;

public final class CameraPreviewEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewAction2 event;
   public final PreviewCameraImageViewModel viewModel;

   public CameraPreviewEventHandler(PreviewAction2 event, PreviewCameraImageViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.event = event;
      this.viewModel = viewModel;
   }

   /**
    * The value argument is ignored; the new instance reuses the captured event and view model with
    * the given completion.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new CameraPreviewEventHandler(this.event, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation builds a fresh instance, so concurrent runs never share state, then runs
      // it once with Unit.
      return ((CameraPreviewEventHandler)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      // Singleton actions are matched with ne.g_2.u and data-carrying actions with instanceof; an
      // event matching no branch falls through and only returns Unit.
      if (ne.g_2.u(this.event, PreviewAction.retry)) {
         this.viewModel.setState(ScreenState.idle);
         Map params = sc.a.D0(new kotlin.Pair("Name", "Navigate to Back"));
         ComposeHelpersKt.trackActionClick(this.viewModel.scope, params);
      } else if (this.event instanceof SetCurrentImage) {
         String id = ((SetCurrentImage)this.event).id;
         // RemoveEventIdCollector writes the chosen id into the view model's imageId flow.
         zr.c_2.p(ComposeHelpers.getViewModelScope(this.viewModel), m0_2.c, 0, new RemoveEventIdCollector(this.viewModel, id, null), 2);
      } else if (ne.g_2.u(this.event, PreviewAction.close)) {
         this.viewModel.setState(ScreenState.loading);
      } else if (ne.g_2.u(this.event, PreviewAction.reset)) {
         // These three values are read once at the start, so later changes to the flows do not
         // affect this reset.
         List cameraList = (List)this.viewModel.previewState.getValue();
         String currentImageId = this.viewModel.imageId.getValue();
         String currentEventId = this.viewModel.currentSession.getValue();
         Iterable images = (Iterable)cameraList;

         // Collects the id of every image, in list order, duplicates kept.
         ArrayList imageIds = new ArrayList<>(jp.r_2.K0(images));
         for (ImageUI image : (Iterable<ImageUI>)images) {
            imageIds.add(image.id);
         }

         // Keeps only images whose id equals the current image id; example: ids [a, b, a] with
         // current a give currentIds [a, a], and a current id present nowhere gives an empty list.
         ArrayList currentImages = new ArrayList<>();
         for (Object item : images) {
            if (ne.g_2.u(((ImageUI)item).id, currentImageId)) {
               currentImages.add(item);
            }
         }

         ArrayList currentIds = new ArrayList<>(jp.r_2.K0(currentImages));
         for (ImageUI image : (ArrayList<ImageUI>)currentImages) {
            currentIds.add(image.id);
         }

         Log.d("DeleteCameraImages", "cameraList " + cameraList);
         Log.d("DeleteCameraImages", "currentImageId " + currentImageId);
         Log.d("DeleteCameraImages", "currentEventID " + currentEventId);
         Log.d("DeleteCameraImages", "listCameraImagesIds " + imageIds);
         Log.d("DeleteCameraImages", "listCurrentIds " + currentIds);
         // The delete job gets the session id, both id lists and the raw list, then runs inside
         // NonBlankValueCollector.
         DeletePhotoJob deleteJob = new DeletePhotoJob(currentEventId, this.viewModel, currentIds, imageIds, cameraList, null);
         zr.c_2.p(ComposeHelpers.getViewModelScope(this.viewModel), m0_2.c, 0, new NonBlankValueCollector(this.viewModel, deleteJob, null), 2);
      } else if (this.event instanceof Dismiss) {
         String imageId = this.viewModel.imageId.getValue();
         String eventId = this.viewModel.currentSession.getValue();
         // Without a current session nothing is sent; the image id itself is not checked and goes
         // to f0_2.j0 as read, even when null.
         if (eventId != null) {
            List imageIds = f0_2.j0(imageId);
            zr.c_2.p(ComposeHelpers.getViewModelScope(this.viewModel), m0_2.c, 0, new RequestUploadImageJob(this.viewModel, eventId, imageIds, null), 2);
         }
      }

      // Every branch returns Unit directly, so this lambda never reports suspension.
      return Unit.INSTANCE;
   }
}
