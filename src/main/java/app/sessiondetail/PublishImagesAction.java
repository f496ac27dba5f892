/*
 * Coroutine body for a manual publish of selected images in a session: it marks the session view
 * model as loading, then sends analytics, both an action-click event with the session and image
 * ids and two people-profile counters. Nothing here clears isLoading.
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

public final class PublishImagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SessionDetailViewModel $viewModel;
   public final String $sessionId;
   public final List $imageIds;

   public PublishImagesAction(SessionDetailViewModel viewModel, String sessionId, List imageIds, Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
      this.$sessionId = sessionId;
      this.$imageIds = imageIds;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PublishImagesAction(this.$viewModel, this.$sessionId, this.$imageIds, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PublishImagesAction)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeHelpersKt.throwIfFailure(result);
      // Runs first, so the loading flag is already set if any tracking call after it throws.
      this.$viewModel.isLoading.setValue(Boolean.TRUE);
      Map properties = MapsKt.mapOf(new Pair("Name", "Publish Images"), new Pair("Session ID", this.$sessionId), new Pair("Image ID", this.$imageIds));
      ComposeHelpersKt.trackActionClick(this.$viewModel.logger, properties);
      // Both counters grow by the list size, e.g. three image ids add 3.0 to Publish Images and to
      // Manual Publish Image; an empty list adds 0.
      ComposeHelpersKt.getPeople(this.$viewModel.logger).increment("Publish Images", (double)this.$imageIds.size());
      ComposeHelpersKt.getPeople(this.$viewModel.logger).increment("Manual Publish Image", (double)this.$imageIds.size());
      return Unit.INSTANCE;
   }
}
