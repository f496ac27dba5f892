/*
 * Starts the initial image load for one event. The UserEntity argument only has to pass the cast,
 * and invokeSuspend returns the "loadImagesInit" flow built from GalleryInitAction with the
 * repository and the eventId fixed at construction.
 */
package app.sync2;

import com.torneto.service.local.entity.UserEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.shared.GalleryRepository;

public final class LoadImagesInitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final GalleryRepository repository;

    public final String eventId;

    public LoadImagesInitAction(GalleryRepository galleryRepository, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = galleryRepository;
        this.eventId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        GalleryRepository galleryRepository = this.repository;
        // The argument is not kept; copies only carry the repository and eventId.
        return new LoadImagesInitAction(galleryRepository, this.eventId, continuation);
    }

    @Override
    public final Object invoke(Object userEntity, Object continuation) {
        // A non-UserEntity argument throws ClassCastException here.
        return ((LoadImagesInitAction) create((UserEntity) userEntity, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h8.f_2.k0(obj);
        GalleryRepository galleryRepository = this.repository;
        // Nothing suspends first, so the flow is returned straight to invoke's caller.
        return h8.d_2.b0("loadImagesInit", new GalleryInitAction(galleryRepository, this.eventId));
    }
}
