/*
 * Suspend lambda that carries an image id. It emits a NavPreviewImage for that id through the view
 * model and tracks an analytics event with two entries, the navigation name and the image id.
 * create copies both captured values to the new instance, so the id reaches the body.
 */
package connectcamera;

import app.util2.ComposeHelpersKt;
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel;
import jp.e0_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateToPreviewImage extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConnectCameraViewModel viewModel;
   public final String imageId;

   public NavigateToPreviewImage(ConnectCameraViewModel viewModel, String imageId, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.imageId = imageId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new NavigateToPreviewImage(this.viewModel, this.imageId, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((NavigateToPreviewImage)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwOnFailure(result);
      String imageId = this.imageId;
      // NavPreviewImage rejects a null id, so a null imageId throws here before anything is
      // emitted or tracked.
      NavPreviewImage event = new NavPreviewImage(imageId);
      ConnectCameraViewModel viewModel = this.viewModel;
      viewModel.emit(event);
      Pair namePair = new Pair("Name", "Navigate to Preview Image");
      Pair imagePair = new Pair("Image ID", imageId);
      // For id abc, the two pairs are Name to Navigate to Preview Image and Image ID to abc. Both
      // pass through e0_2.a1 before trackEvent.
      ComposeHelpersKt.trackEvent(viewModel.logger, e0_2.a1(namePair, imagePair));
      return Unit.INSTANCE;
   }
}
