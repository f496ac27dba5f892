/*
 * Records the creation of a selected-images gallery link for one session. It sets the detail view
 * model's loading flag, tracks an action click with the session id and image ids, and raises two
 * people counters on the view model's MixPanelVM logger. create ignores its value and copies the
 * captured view model, session id and id list into a fresh instance; nothing suspends.
 */
package app.sessiondetail;

import app.billing.MixPanelVM;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateGalleryLinkTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final SessionDetailViewModel viewModel;
   public final String sessionId;
   public final List imageIds;

   public CreateGalleryLinkTracker(SessionDetailViewModel viewModel, String sessionId, List imageIds, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.sessionId = sessionId;
      this.imageIds = imageIds;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      String sessionId = this.sessionId;
      List imageIds = this.imageIds;
      return new CreateGalleryLinkTracker(this.viewModel, sessionId, imageIds, completion);
   }

   /**
    * The collector is cast to FlowCollector only to match create's parameter; create discards it.
    */
   public final Object invoke(Object collector, Object completion) {
      return ((CreateGalleryLinkTracker)this.create((kotlinx.coroutines.flow.FlowCollector)collector, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      SessionDetailViewModel viewModel = this.viewModel;
      // Set to true here; this body never sets it back to false.
      viewModel.isLoading.setValue(Boolean.TRUE);
      Map properties = jp.e0_2.a1(new kotlin.Pair[]{new kotlin.Pair("Name", "Create Selected Gallery Link"), new kotlin.Pair("Session ID", this.sessionId), new kotlin.Pair("Image ID", this.imageIds)});
      MixPanelVM logger = viewModel.logger;
      ComposeHelpersKt.trackActionClick(logger, properties);
      ComposeHelpersKt.getPeople(logger).increment("Create Selected Gallery Link", 1.0);
      String photoCountEvent = "Create Selected Gallery Link Photo Count";
      int photoCount = this.imageIds.size();
      // Raised by the number of ids: 3 images add 3 and an empty list adds 0, while the counter
      // above always adds 1.
      ComposeHelpersKt.getPeople(logger).increment(photoCountEvent, photoCount);
      return Unit.INSTANCE;
   }
}
