/*
 * Coroutine step that takes a SyncGalleryRes and returns an os.k_2 wrapping a SyncLocalImagesTask
 * built from that response and the gallery repository captured at construction. create puts each
 * response on a new instance that shares the repository, and invoke runs create then
 * invokeSuspend.
 */
package app.sync2;

import app.shared.GalleryRepository;
import com.torneto.service.api.response.SyncGalleryRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GallerySyncEmitter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create just before invokeSuspend reads it; null on an instance built only through the
     * constructor.
     */
    public Object response;
    public final GalleryRepository repository;

    public GallerySyncEmitter(GalleryRepository repo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repo;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object response, kotlin.coroutines.Continuation continuationVar) {
        GallerySyncEmitter emitter = new GallerySyncEmitter(repository, continuationVar);
        emitter.response = response;
        return emitter;
    }

    @Override
    public final Object invoke(Object response, Object continuation) {
        // A value that is not a SyncGalleryRes fails the cast here, before any task is built.
        return ((GallerySyncEmitter) create((SyncGalleryRes) response, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(resumeResult);
        SyncGalleryRes galleryRes = (SyncGalleryRes) this.response;
        SyncLocalImagesTask syncImages = new SyncLocalImagesTask(galleryRes, repository);
        return new os.k_2(syncImages);
    }
}
