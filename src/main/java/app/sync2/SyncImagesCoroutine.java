/*
 * Suspend lambda that takes a UserEntity, ignores it, logs a debug line, and returns the result of
 * running a syncImages action. The action is a GallerySyncAction for the captured
 * GalleryRepository and List. Each copy from create shares the same repository and list.
 */
package app.sync2;

import android.util.Log;
import app.shared.GalleryRepository;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncImagesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final List $publisher;
    public final GalleryRepository this$0;

    public SyncImagesCoroutine(GalleryRepository galleryRepository, List list, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = galleryRepository;
        this.$publisher = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // The user is dropped; only the repository and list reach the new instance.
        return new SyncImagesCoroutine(this.this$0, this.$publisher, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserEntity userEntity = (UserEntity) obj;
        SyncImagesCoroutine syncImagesCoroutine = (SyncImagesCoroutine) create(userEntity, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return syncImagesCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        // Logged under the tag "Sync IMAGES" on every run, before the action is started.
        Log.d("Sync IMAGES", "SYNC REMOTE IMAGES");

        // GallerySyncAction takes the repository first, then the list.
        return ActionCardComponents.runAction("syncImages", new GallerySyncAction(this.this$0, this.$publisher));
    }
}
