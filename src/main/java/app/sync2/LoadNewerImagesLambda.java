/*
 * Suspend lambda that takes the latest GalleryEntity, which may be null, and returns the flow
 * ActionCardComponents.namedFlow builds for "loadImagesNewer". That flow is built around a
 * GalleryNewerFetch over the captured GalleryRepository, the gallery id and the entity. A null
 * entity stops the chain with an exception instead.
 */
package app.sync2;

import app.shared.GalleryRepository;
import app.util2.ActionCardComponents;
import com.torneto.service.local.entity.gallery.GalleryEntity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadNewerImagesLambda extends SuspendLambda implements Function2<GalleryEntity, Continuation<? super Unit>, Object> {
    public final GalleryRepository $galleryRepo;
    public final String $galleryId;
    public Object L$0;

    public LoadNewerImagesLambda(GalleryRepository galleryRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.$galleryRepo = galleryRepository;
        this.$galleryId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        LoadNewerImagesLambda loadNewerImagesLambda = new LoadNewerImagesLambda(this.$galleryRepo, this.$galleryId, continuation);
        // Stores the entity so invokeSuspend can read it from L$0. Without this step every run
        // would take the null branch.
        loadNewerImagesLambda.L$0 = obj;
        return loadNewerImagesLambda;
    }

    @Override
    public final Object invoke(GalleryEntity galleryEntity, Continuation<? super Unit> continuation) {
        return ((LoadNewerImagesLambda) create(galleryEntity, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        GalleryEntity galleryEntity = (GalleryEntity) this.L$0;
        // Null means no gallery entity exists yet, and the IllegalArgumentException message points
        // the caller to loadGalleryInit. Calling toString on the literal returns the same text.
        if (galleryEntity == null) {
            throw new IllegalArgumentException("Latest event not found, please loadGalleryInit".toString());
        }
        return ActionCardComponents.namedFlow("loadImagesNewer", new GalleryNewerFetch(this.$galleryRepo, this.$galleryId, galleryEntity));
    }
}
