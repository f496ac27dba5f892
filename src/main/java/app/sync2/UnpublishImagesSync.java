/*
 * Coroutine step that ignores its user argument, logs a debug line and returns the flow from
 * ActionCardComponents.taggedCall under "unPublishImages". That call runs a GalleryShowUpdater
 * over the folder and image list captured at construction. create hands the same repository,
 * folder and list to each new instance.
 */
package app.sync2;

import android.util.Log;

import app.shared.GalleryRepository;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnpublishImagesSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryRepository repository;

    public final String folder;

    /**
     * The same list reference goes to every instance and on to GalleryShowUpdater; nothing here
     * checks its element type or whether it is empty.
     */
    public final List images;

    public UnpublishImagesSync(GalleryRepository repo, String folder, List images, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repo;
        this.folder = folder;
        this.images = images;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuationVar) {
        String folderName = this.folder;
        List images = this.images;
        return new UnpublishImagesSync(repository, folderName, images, continuationVar);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // The incoming value must be a UserEntity for this cast, though create discards it.
        return ((UnpublishImagesSync) create((UserEntity) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        // Logged on every run, before the updater is built.
        Log.d("Sync remote unpublish", "SYNCING REMOTE UNPUBLISH");
        GalleryShowUpdater unpublish = new GalleryShowUpdater(repository, folder, images);
        return ActionCardComponents.taggedCall("unPublishImages", unpublish);
    }
}
