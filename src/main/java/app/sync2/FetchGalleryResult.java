/*
 * Coroutine body that receives a gallery fetch response and returns an os.k_2 value wrapping a
 * GalleryPageSaveCoroutine, which is built from the captured gallery store and that response.
 * create stores the response on a fresh copy, and invoke runs the copy at once with Unit. The body
 * never suspends.
 */
package app.sync2;

import app.shared.GalleryRepository;
import com.torneto.service.api.response.FetchGalleryRes;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchGalleryResult extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object response;
   public final GalleryRepository galleryStore;

   public FetchGalleryResult(GalleryRepository galleryStore, Continuation continuation) {
      super(2, continuation);
      this.galleryStore = galleryStore;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      FetchGalleryResult fetchGalleryResult = new FetchGalleryResult(galleryStore, continuation);
      // invokeSuspend reads the response back from here and casts it to FetchGalleryRes.
      fetchGalleryResult.response = value;
      return fetchGalleryResult;
   }

   @Override
   public final Object invoke(Object p, Object p1) {
      return ((FetchGalleryResult) create((FetchGalleryRes) p, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      FetchGalleryRes response = (FetchGalleryRes) this.response;
      GalleryPageSaveCoroutine trace = new GalleryPageSaveCoroutine(galleryStore, response);
      // No save runs in this body; the save coroutine is only wrapped and returned.
      return new os.k_2(trace);
   }
}
