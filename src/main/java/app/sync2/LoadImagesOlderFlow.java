/*
 * Coroutine body that chooses how the next gallery page for the captured gallery id is fetched.
 * Given the last known gallery entity, it starts "loadImagesOlder" with a GalleryOlderFetch after
 * that entity. Given null, it starts the same action with a GalleryInitFetch for the first page.
 * create stores the entity on a fresh copy, and invoke runs the copy at once with Unit.
 */
package app.sync2;

import app.shared.GalleryRepository;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.gallery.GalleryEntity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadImagesOlderFlow extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * This field may be null; null means no gallery entry is known yet.
    */
   public Object galleryEntity;
   public final GalleryRepository galleryStore;
   public final String galleryId;

   public LoadImagesOlderFlow(GalleryRepository galleryStore, String galleryId, Continuation continuation) {
      super(2, continuation);
      this.galleryStore = galleryStore;
      this.galleryId = galleryId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      LoadImagesOlderFlow loadImagesOlderFlow = new LoadImagesOlderFlow(galleryStore, galleryId, continuation);
      loadImagesOlderFlow.galleryEntity = value;
      return loadImagesOlderFlow;
   }

   @Override
   public final Object invoke(Object p, Object p1) {
      // Casting null to GalleryEntity succeeds, so an empty gallery reaches invokeSuspend and
      // takes the first-page branch.
      return ((LoadImagesOlderFlow) create((GalleryEntity) p, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Example: with a null entity the result is runAction with GalleryInitFetch(repository,
      // galleryId); with an entity X it is runAction with GalleryOlderFetch(repository, galleryId,
      // X). Both paths use the same action name.
      GalleryEntity gallery = (GalleryEntity) this.galleryEntity;
      String galleryId = this.galleryId;
      GalleryRepository repository = this.galleryStore;
      // Without a last gallery entry the first page is loaded instead of an older one
      return gallery != null ? 
              ActionCardComponents.runAction("loadImagesOlder", new GalleryOlderFetch(repository, galleryId, gallery)) :
              ActionCardComponents.runAction("loadImagesOlder", new GalleryInitFetch(repository, galleryId)
      );
   }
}
