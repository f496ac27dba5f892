/*
 * Suspend lambda invoked with a UserEntity that publishes the captured image list: it logs a debug
 * line, builds an UpdateGalleryShowCoroutine from the GalleryRepository, user id and images, and
 * runs it through ActionCardComponents.runAction named "publishImages". The UserEntity is cast but
 * not read, so the user id given at construction, not the invoking entity, decides whose gallery
 * is updated.
 */
package app.sync2;

import android.util.Log;

import com.torneto.service.local.entity.UserEntity;

import app.shared.GalleryRepository;
import app.util2.ActionCardComponents;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishImagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final GalleryRepository syncer;
  public final List images;
  public final String userId;

  public PublishImagesLambda(final GalleryRepository cloudSyncer, final String str, final List list, final Continuation continuation) {
    super(2, continuation);
    this.syncer = cloudSyncer;
    this.userId = str;
    this.images = list;
  }

  @Override
  public final Continuation create(final Object obj, final Continuation continuation) {
    // Each call gets a fresh instance sharing the same repository, user id and list reference.
    return new PublishImagesLambda(syncer, userId, images, continuation);
  }

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
    return ((PublishImagesLambda) this.create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    Log.d("Sync remote publish", "SYNCING REMOTE PUBLISH");
    final UpdateGalleryShowCoroutine updateGalleryShowCoroutine = new UpdateGalleryShowCoroutine(syncer, userId, images);
    return ActionCardComponents.runAction("publishImages", updateGalleryShowCoroutine);
  }
}
