/*
 * Builds, for one event id bound by create, a flow that refreshes gallery data from the detail
 * view model's eventStore. Two step chains are made with Flows.chain, each from a coroutine step
 * and an emitter labelled "galleryPhotoSize" or "galleryReport", both given the repository and the
 * event id. They are joined with flattenConcat, which collects the first chain to its end before
 * starting the second. invokeSuspend returns that flow, built without suspending.
 */
package app.sessiondetail;

import android.util.Log;

import app.camera.connect.Flows;
import app.sync2.GalleryPhotoSizeLambda;
import app.sync2.GalleryPhotoSizeRepository;
import app.sync2.GalleryReportCoroutine;
import app.sync2.GalleryReportCoroutine2;
import app.sync2.ResolvePhotoSizeLambda;
import app.util2.ActionCardComponents;
import app.util2.ComposeHelpersKt;

import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriggerCountUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create and cast to String in invokeSuspend.
    */
   public Object eventId;
   public final SessionDetailViewModel viewModel;

   public TriggerCountUpdater(SessionDetailViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      TriggerCountUpdater updater = new TriggerCountUpdater(this.viewModel, completion);
      updater.eventId = value;
      return updater;
   }

   public final Object invoke(Object value, Object completion) {
      return ((TriggerCountUpdater)this.create((String)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeHelpersKt.throwIfFailure(result);
      String eventId = (String)this.eventId;
      // Logged on each run, before either flow is built.
      Log.d("SessionDetailViewModel", "trigger count update");
      GalleryPhotoSizeRepository repository = this.viewModel.eventStore;
      ne.g_2.E(eventId, "eventId");
      kotlinx.coroutines.flow.Flow sizes = Flows.chain(new ResolvePhotoSizeLambda(repository, eventId, null), ActionCardComponents.createEmitter("galleryPhotoSize", new GalleryPhotoSizeLambda(repository, eventId)));
      repository = this.viewModel.eventStore;
      // flowOf and flattenConcat are cold, so the two chains are collected only once the returned
      // flow is collected.
      kotlinx.coroutines.flow.Flow report = Flows.chain(new GalleryReportCoroutine(repository, eventId, null), ActionCardComponents.createEmitter("galleryReport", new GalleryReportCoroutine2(repository, eventId)));
      // The photo counts are fetched and stored, then the visit report (each flow a step chain).
      return kotlinx.coroutines.flow.FlowKt.flattenConcat((kotlinx.coroutines.flow.Flow) kotlinx.coroutines.flow.FlowKt.flowOf(new Object[]{sizes, report}));
   }
}
