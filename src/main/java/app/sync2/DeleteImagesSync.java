/*
 * Coroutine step that ignores its user argument and returns the flow from
 * ActionCardComponents.taggedCall under "deleteImages". That call runs a DeleteGalleriesCall over
 * the folder and path list captured at construction. Each create gives a fresh instance sharing
 * the same repository, folder and list.
 */
package app.sync2;

import app.shared.GalleryRepository;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.UserEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteImagesSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryRepository repository;

    public final String folder;

    /**
     * The same list reference goes to every instance create makes and on to DeleteGalleriesCall;
     * its element type is not checked here.
     */
    public final List paths;

    public DeleteImagesSync(GalleryRepository repo, String folderName, List paths, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repo;
        this.folder = folderName;
        this.paths = paths;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuationVar) {
        String folderName = this.folder;
        List paths = this.paths;
        return new DeleteImagesSync(repository, folderName, paths, continuationVar);
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // Despite the parameter name, the argument is cast to UserEntity, so a non-user value
        // throws ClassCastException.
        return ((DeleteImagesSync) create((UserEntity) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        DeleteGalleriesCall deleteGalleries = new DeleteGalleriesCall(repository, folder, paths);
        return ActionCardComponents.taggedCall("deleteImages", deleteGalleries);
    }
}
