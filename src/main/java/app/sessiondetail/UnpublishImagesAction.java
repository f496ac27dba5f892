/*
 * Coroutine body for manually unpublishing selected images: it sets the session view model's
 * isLoading flag, logs an Unpublished Images click with session and image ids, and adjusts two
 * people-profile counters by the number of ids. create copies the captured fields into a new
 * instance for each run.
 */
package app.sessiondetail;

import app.util2.ComposeHelpersKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnpublishImagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SessionDetailViewModel $viewModel;
   public final String $sessionId;
   public final List $imageIds;

   public UnpublishImagesAction(SessionDetailViewModel viewModel, String sessionId, List imageIds, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
      this.$sessionId = sessionId;
      this.$imageIds = imageIds;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UnpublishImagesAction(this.$viewModel, this.$sessionId, this.$imageIds, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((UnpublishImagesAction)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpersKt.throwIfFailure(result);
      // Nothing here resets the flag to false.
      this.$viewModel.isLoading.setValue(Boolean.TRUE);
      Map properties = MapsKt.mapOf(new Pair("Name", "Unpublished Images"), new Pair("Session ID", this.$sessionId), new Pair("Image ID", this.$imageIds));
      ComposeHelpersKt.trackActionClick(this.$viewModel.logger, properties);
      // Unpublished Images goes up by the list size while Manual Publish Image goes down by the
      // same amount, e.g. two ids give +2.0 and -2.0, offsetting the increment PublishImagesAction
      // makes to that counter.
      ComposeHelpersKt.getPeople(this.$viewModel.logger).increment("Unpublished Images", (double)this.$imageIds.size());
      ComposeHelpersKt.getPeople(this.$viewModel.logger).increment("Manual Publish Image", -(double)this.$imageIds.size());
      return Unit.INSTANCE;
   }
}
