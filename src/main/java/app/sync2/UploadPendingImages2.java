/*
 * Coroutine body that receives an ImageCache and chains two steps for it. First, the
 * "uploadPendingImageCompact" action runs PendingImageSave with the captured id. Then that
 * action's flow is fed to Flows.createActionFlow together with an UploadImageLambda for the same
 * image. The result is wrapped in os.b0_2 with an UploadLimitCatch, and then in IndexedFlow with
 * 4. create stores the image on the copy, and invoke runs it at once.
 */
package app.sync2;

import app.camera.connect.Flows;
import kotlinx.coroutines.flow.Flow;
import app.util2.ActionCardComponents;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadPendingImages2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * This field holds the ImageCache passed to create; invokeSuspend casts it back to ImageCache.
    */
   public Object user;
   public final MediaRepository repository;
   public final String imageId;

   public UploadPendingImages2(MediaRepository repository, String imageId, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.imageId = imageId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      UploadPendingImages2 uploadPendingImages2 = new UploadPendingImages2(repository, imageId, continuation);
      uploadPendingImages2.user = value;
      return uploadPendingImages2;
   }

   @Override
   public final Object invoke(Object p, Object p1) {
      return ((UploadPendingImages2) create((ImageCache) p, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ImageCache image = (ImageCache) this.user;
      Flow response = ActionCardComponents.runAction("uploadPendingImageCompact", new PendingImageSave(repository, imageId, image));
      // The save action's flow is the source handed to createActionFlow, and the same image is
      // shared by both steps.
      os.h0_2 response2 = Flows.createActionFlow(new UploadImageLambda(repository, image), response);
      // UploadLimitCatch is attached after the upload step, so it wraps the combined
      // save-and-upload flow.
      os.b0_2 emitter = new os.b0_2(response2, new UploadLimitCatch());
      return new IndexedFlow(emitter, 4);
   }
}
